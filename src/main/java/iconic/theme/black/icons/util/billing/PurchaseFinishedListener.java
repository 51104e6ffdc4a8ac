/*
 * Receives launchPurchaseFlow's result and the parsed purchase, which is null unless the response
 * was 0.
 */
package iconic.theme.black.icons.util.billing;

public interface PurchaseFinishedListener {
    void onIabPurchaseFinished(BillingResult result, Purchase purchase);
}

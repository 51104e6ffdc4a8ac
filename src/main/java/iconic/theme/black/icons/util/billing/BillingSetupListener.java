/*
 * Receives the outcome of BillingHelper.startSetup once the service answers.
 */
package iconic.theme.black.icons.util.billing;

public interface BillingSetupListener {
    void onIabSetupFinished(BillingResult result);
}

/*
 * Receives the first purchase ConsumeWorker consumed and its result, on the handler's thread.
 */
package iconic.theme.black.icons.util.billing;

public interface ConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, BillingResult result);
}

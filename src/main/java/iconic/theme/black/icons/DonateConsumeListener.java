/*
 * Receives the result of an asynchronous in-app billing consume and reports it through the owning
 * DonateActivity's complain method. Once the activity has no billing helper, it does nothing.
 */
package iconic.theme.black.icons;

import iconic.theme.black.icons.util.billing.BillingResult;
import iconic.theme.black.icons.util.billing.ConsumeFinishedListener;
import iconic.theme.black.icons.util.billing.Purchase;

/*
    Listener for async inAppBilling consume
*/

final class DonateConsumeListener implements ConsumeFinishedListener {
    final DonateActivity activity;
    
    // package local constructor
    DonateConsumeListener(DonateActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onConsumeFinished(Purchase purchase, BillingResult result) {
        new StringBuilder("Consumption finished. Purchase: ").append(purchase).append(", result: ").append(result);
        
        // Quit if there is no billing helper.
        if (activity.billingHelper == null) return;
        
        // A successful consume shows the thank-you string. Otherwise the error_consume string is
        // followed by the result's text form, so the billing response appears in the message.
        if (result.isSuccess()) {
            activity.complain(activity.getString(R.string.donate_thank_you));
        }
        else {
            activity.complain(activity.getString(R.string.error_consume) + result);
        }
    }
}

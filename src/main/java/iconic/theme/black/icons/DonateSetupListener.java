package iconic.theme.black.icons;

import iconic.theme.black.icons.util.billing.BillingResult;
import iconic.theme.black.icons.util.billing.BillingSetupListener;

/*
    Listener for async inAppBilling setup (prepare InAppBilling)
*/

final class DonateSetupListener implements BillingSetupListener {
    final DonateActivity activity;
    
    // package local constructor
    DonateSetupListener(DonateActivity activity) {
        this.activity = activity;
    }
    
    /**
     * On failure, the error text plus the result is shown through complain and nothing else
     * happens. Success needs no further step here.
     */
    @Override
    public final void onIabSetupFinished(BillingResult result) {
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            activity.complain(activity.getString(R.string.in_app_bill_error) + result);
            return;
        }
        
        // Quit if there is no billing helper.
        if (activity.billingHelper == null) return;
    }
}

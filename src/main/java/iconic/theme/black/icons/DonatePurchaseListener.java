/*
 * Handles the end of an asynchronous donation purchase for DonateActivity. A failed purchase is
 * reported and closes the activity. A successful one triggers DonateActivity.onPurchaseSuccess,
 * and for the four donation SKUs it is consumed at once. The consume runs on a new thread through
 * ConsumeWorker, which is given the activity's inventoryListener for the result.
 */
package iconic.theme.black.icons;

import android.os.Handler;

import iconic.theme.black.icons.util.billing.BillingHelper;
import iconic.theme.black.icons.util.billing.BillingResult;
import iconic.theme.black.icons.util.billing.ConsumeFinishedListener;
import iconic.theme.black.icons.util.billing.ConsumeWorker;
import iconic.theme.black.icons.util.billing.Purchase;
import iconic.theme.black.icons.util.billing.PurchaseFinishedListener;

import java.util.ArrayList;
import java.util.List;

/*
    Listener for async inAppBilling purchase
*/

final class DonatePurchaseListener implements PurchaseFinishedListener {
    final DonateActivity activity;
    
    // package local constructor
    DonatePurchaseListener(DonateActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onIabPurchaseFinished(BillingResult result, Purchase purchase) {
        new StringBuilder("Purchase finished: ").append(result).append(", purchase: ").append(purchase);
        
        // Quit if there is no billing helper.
        if (activity.billingHelper == null) return;
        
        // A failed purchase shows the purchase_error string followed by the result text and
        // finishes the activity without looking at the purchase.
        if (!result.isSuccess()) {
            activity.complain(activity.getString(R.string.purchase_error) + result);
            activity.finish();
            return;
        } else {
            DonateActivity.onPurchaseSuccess();
            // Only these four SKUs are consumed; a successful purchase with any other SKU stops
            // after onPurchaseSuccess.
            if (purchase.sku.equals("donate_small") || purchase.sku.equals("donate_medium")
                    || purchase.sku.equals("donate_large") || purchase.sku.equals("donate_xlarge")) {
                // bought the donate, now consume it immediately
                BillingHelper helper = activity.billingHelper;
                ConsumeFinishedListener listener = activity.inventoryListener;
                helper.ensureNotDisposed();
                helper.ensureSetup("consume");
                // The worker takes a list, so the single purchase is wrapped in one.
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                // Created on the calling thread and so tied to that thread's looper, which that
                // thread must therefore have.
                Handler handler = new Handler();
                // The helper is marked as running a consume only after the disposed and setup
                // checks, and before the worker thread starts.
                helper.startAsyncOperation("consume");
                new Thread(new ConsumeWorker(helper, purchases, listener, handler)).start();
                return;
            }
        }
    }
}

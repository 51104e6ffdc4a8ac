/*
 * Starts a BillingHelper's setup and shows a dialog built from the donate_choices array. Item
 * clicks, dismissal, setup and purchase results go to separate listener classes, each holding this
 * activity. donate turns a 1-based choice into one of the four SKUs and launches its purchase
 * flow. complain posts a toast through the UI thread, and onDestroy disposes the helper and drops
 * it.
 */
package iconic.theme.black.icons;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.g;

import iconic.theme.black.icons.util.billing.BillingHelper;
import iconic.theme.black.icons.util.billing.ConsumeFinishedListener;

/**
 * Shows the donation choices; a choice buys its SKU through Google Play's in-app billing.
 */
public class DonateActivity extends Activity {
    /**
     * Order matters here, because donate maps choice 1 to donate_small and choice 4 to
     * donate_xlarge.
     */
    private static final String[] skus = {"donate_small", "donate_medium", "donate_large", "donate_xlarge"};
    BillingHelper billingHelper;
    final ConsumeFinishedListener inventoryListener = new DonateConsumeListener(this);
    Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingHelper = new BillingHelper(this);
        billingHelper.startSetup(new DonateSetupListener(this));
        c dialog = new g(this)
                .a(getResources().getStringArray(R.array.donate_choices))
                .a(-1, new DonateItemClickListener(this))
                .e();
        dialog.setOnDismissListener(new DonateDismissListener(this));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingHelper != null) billingHelper.dispose();
        billingHelper = null;
    }

    /**
     * choice is 1-based and must be 1 to 4, since skus[choice - 1] throws
     * ArrayIndexOutOfBoundsException outside that range.
     */
    void donate(int choice) {
        billingHelper.launchPurchaseFlow(skus[choice - 1], new DonatePurchaseListener(this));
    }

    void complain(String text) {
        runOnUiThread(new ShowToastRunnable(this, text));
    }

    static void onPurchaseSuccess() {
        // A donation unlocks nothing: the purchase is only consumed.
    }
}

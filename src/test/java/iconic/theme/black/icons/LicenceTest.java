/*
 * Robolectric tests for the licence check at start and for the donate flow. refused starts
 * MainActivity with no recorded licence and expects the refusal dialog, while click and choose
 * press a dialog button or list item and then settle so posted handlers run. donate opens
 * DonateActivity from the menu and builds it from the intent MainActivity started. The tests steer
 * billing outcomes through BillingStandIn.setPaying and by making a service action unbindable,
 * then read the results back from toasts and from whether the activity is finishing.
 */
package iconic.theme.black.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.android.vending.billing.BillingStandIn;
import com.android.vending.billing.IInAppBillingService;
import com.android.vending.licensing.ILicensingService;

import iconic.theme.black.icons.fragment.HomeFragment;
import iconic.theme.black.icons.fragment.LicenseFragment;
import iconic.theme.black.icons.util.billing.BillingResult;
import iconic.theme.black.icons.util.billing.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String string(int id) {
        return AppHost.app().getString(id);
    }

    private static void click(int which) {
        // Settling after the click lets the work that the button posts run before the test
        // asserts.
        dialog().getButton(which).performClick();
        AppHost.settle();
    }

    /** Starts unlicensed and checks the licence screen ran a check that was refused (buy dialog). */
    private static MainActivity refused() {
        MainActivity main = AppHost.start();
        assertTrue(main.fragmentManager2.a("license") instanceof LicenseFragment);
        assertEquals(string(R.string.unlicensed_dialog_body), shadowOf(dialog()).getMessage().toString());
        return main;
    }

    @Test
    public void unlicensedStartIsRefusedAndBuyOpensStore() {
        MainActivity main = refused();
        click(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Buy opens the market details page for this app's own package and finishes MainActivity.
        assertEquals("http://market.android.com/details?id=" + main.getPackageName(), store.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void quitEnds() {
        MainActivity main = refused();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void retryAnswerShowsRetryAndRetryChecksAgain() {
        // An unbindable licensing service yields the retry answer, with a retry button, instead of
        // the plain refusal.
        shadowOf(AppHost.app()).declareActionUnbindable(ILicensingService.ACTION);
        MainActivity main = AppHost.start();
        Fragment first = main.fragmentManager2.a("license");
        assertEquals(string(R.string.unlicensed_dialog_retry_body), shadowOf(dialog()).getMessage().toString());
        assertEquals(string(R.string.retry_button), dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText());
        ((ShadowInstrumentation) Shadow.extract(ShadowInstrumentation.getInstrumentation()))
                .getUnbindableActions().clear();
        // The unbindable actions are cleared first so the retried check can bind and get a
        // refusal. The test then expects a different object under "license", the refusal message,
        // and an activity that is still running.
        click(AlertDialog.BUTTON_POSITIVE);
        assertNotSame(first, main.fragmentManager2.a("license"));
        assertEquals(string(R.string.unlicensed_dialog_body), shadowOf(dialog()).getMessage().toString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void recordedLicenceStartsOnHome() {
        // With a licence recorded, start shows home and nothing is held under "license".
        AppHost.licensed();
        MainActivity main = AppHost.start();
        assertTrue(main.fragmentManager2.a("home") instanceof HomeFragment);
        assertEquals(null, main.fragmentManager2.a("license"));
    }

    private static DonateActivity donate() {
        AppHost.licensed();
        MainActivity main = AppHost.start();
        shadowOf(main).clickMenuItem(R.id.menu_item_donate);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DonateActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity is built by hand from it.
        // Settling lets setup finish and the four-choice dialog appear.
        DonateActivity donate = Robolectric.buildActivity(DonateActivity.class, intent).setup().get();
        AppHost.settle();
        return donate;
    }

    private static void choose(int item) {
        shadowOf(dialog()).clickOnItem(item);
        AppHost.settle();
    }

    @Test
    public void donateShowsFourChoicesAndUnpaidChoiceFails() {
        DonateActivity donate = donate();
        assertEquals(4, shadowOf(dialog()).getItems().length);
        // With paying off, choice 0 fails with purchase_error, and that failure finishes
        // DonateActivity.
        choose(0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(string(R.string.purchase_error)));
        assertTrue(donate.isFinishing());
    }

    @Test
    public void dismissEndsDonate() {
        DonateActivity donate = donate();
        dialog().dismiss();
        AppHost.settle();
        assertTrue(donate.isFinishing());
    }

    @Test
    public void paidDonationThanksAndIsConsumedSoItCanBeBoughtAgain() {
        // Buying twice in a row works only if the first purchase was consumed. Each pass resets
        // the toasts so that it waits for its own thank-you.
        BillingStandIn.setPaying(true);
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            donate();
            choose(1);
            // The thank-you appears only once the purchase completes, so the test polls for it
            // instead of asserting at once.
            assertTrue(AppHost.waitFor(() -> string(R.string.donate_thank_you).equals(ShadowToast.getTextOfLatestToast())));
        }
    }

    @Test
    public void failedSetupShowsBillingErrorAndChoiceFails() {
        // An unbindable billing service makes setup fail with in_app_bill_error. A later choice
        // then fails with purchase_error and closes the activity.
        shadowOf(AppHost.app()).declareActionUnbindable(IInAppBillingService.ACTION);
        DonateActivity donate = donate();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(string(R.string.in_app_bill_error)));
        choose(2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(string(R.string.purchase_error)));
        assertTrue(donate.isFinishing());
    }

    @Test
    public void consumedPurchaseIsNotConsumedAgain() {
        BillingStandIn.setPaying(true);
        DonateActivity donate = donate();
        Purchase[] bought = new Purchase[1];
        // The purchase goes into a one-element array because a lambda can capture only effectively
        // final locals.
        donate.billingHelper.launchPurchaseFlow("donate_large", (result, purchase) -> bought[0] = purchase);
        DonatePurchaseListener listener = new DonatePurchaseListener(donate);
        // The same purchase goes to the listener twice: the first call consumes it and thanks, and
        // the second reaches error_consume because it is already consumed.
        listener.onIabPurchaseFinished(new BillingResult(0, "Success"), bought[0]);
        assertTrue(AppHost.waitFor(() -> string(R.string.donate_thank_you).equals(ShadowToast.getTextOfLatestToast())));
        listener.onIabPurchaseFinished(new BillingResult(0, "Success"), bought[0]);
        assertTrue(AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith(string(R.string.error_consume))));
    }
}

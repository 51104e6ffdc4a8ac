package iconic.theme.black.icons;

import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.BillingStandIn;
import com.android.vending.billing.IInAppBillingService;
import com.android.vending.licensing.ILicensingService;
import com.android.vending.licensing.LicensingStandIn;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's part under Robolectric: Robolectric runs this in place of ThemeApp in every test and in StartApp.
 * Before ThemeApp.onCreate it starts the stand-in server and points the app's requests at it (theme.server), and
 * it makes the Google Play stand-ins reachable through bindService and gives the app's own package its icon, as a
 * device would.
 */
public class TestThemeApp extends ThemeApp {
    @Override
    public void onCreate() {
        System.setProperty("theme.server", standin.StandInServer.start());
        registerGooglePlay();
        // the package manager answers for the app's own package with its manifest icon, as on a device
        Shadows.shadowOf(getPackageManager()).setApplicationIcon(getPackageName(),
                getResources().getDrawable(getApplicationInfo().icon, getTheme()));
        super.onCreate();
    }

    /** Binds the Google Play service intents to their stand-ins in stubs/. */
    private void registerGooglePlay() {
        // licence helper: licensing and billing intents bind to the stand-ins (stubs/com/android/vending)
        ShadowApplication host = Shadows.shadowOf(this);
        host.setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ILicensingService.ACTION).setPackage("com.android.vending"),
                new ComponentName("com.android.vending", LicensingStandIn.class.getName()), new LicensingStandIn());
        host.setComponentNameAndServiceForBindServiceForIntent(
                new Intent(IInAppBillingService.ACTION).setPackage("com.android.vending"),
                new ComponentName("com.android.vending", BillingStandIn.class.getName()), new BillingStandIn());
    }
}

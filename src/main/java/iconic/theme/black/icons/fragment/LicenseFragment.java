/*
 * Starts a license check when c(Bundle) runs and destroys the checker in p(). The request data
 * combines the salt, the package name and the device's Settings.Secure android_id. Results go to
 * LicenseCallbackImpl, which reaches the activity through the field set in a(Activity), so that
 * method must have run before any result arrives.
 */
package iconic.theme.black.icons.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.exceptions.LicenseManager;
import iconic.theme.black.icons.exceptions.LicenseRequestData;
import iconic.theme.black.icons.exceptions.LicenseValidator;

public final class LicenseFragment extends Fragment {

    /**
     * Set from a(Activity); LicenseCallbackImpl, LicenseDialogRunnable and LicenseRetryRunnable
     * all read it.
     */
    Activity activity;
    // Replace with the app's own 20 random salt bytes.
    private static final byte[] salt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Created in c(Bundle) and destroyed in p(), so p() relies on c(Bundle) having run first.
     */
    private LicenseManager licenseChecker;

    @Override
    public final void a(Activity activity) {
        super.a(activity);
        this.activity = activity;
    }

    @Override
    public final void c() {
        super.c();
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "license").a());
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_license, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        String androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        LicenseCallbackImpl licensecallbackimpl = new LicenseCallbackImpl(this, (byte) 0);
        licenseChecker = new LicenseManager(activity, new LicenseValidator(activity, new LicenseRequestData(salt, activity.getPackageName(), androidId)), "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        licenseChecker.checkAccess(licensecallbackimpl);
    }

    @Override
    public final void p() {
        super.p();
        licenseChecker.destroy();
    }
}

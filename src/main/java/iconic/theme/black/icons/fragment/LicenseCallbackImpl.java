/*
 * Receives the result of the license check started by LicenseFragment. A positive result records
 * the license in PreferenceStore and, 1.5 seconds later, runs LicenseRetryRunnable. A negative
 * result or a check error posts a LicenseDialogRunnable on MainActivity's handler. Each path first
 * checks that the fragment's activity is not finishing and does nothing if it is.
 */
package iconic.theme.black.icons.fragment;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import iconic.theme.black.icons.MainActivity;
import iconic.theme.black.icons.exceptions.LicenseCallback;
import iconic.theme.black.icons.utils.PreferenceStore;

final class LicenseCallbackImpl implements LicenseCallback {

	final  LicenseFragment fragment;

	private LicenseCallbackImpl(LicenseFragment fragment) {
		this.fragment = fragment;
	}

	LicenseCallbackImpl(LicenseFragment fragment, byte byte0) {
		this(fragment);
	}

	@Override
	public final void onLicensed() {
		Activity activity = fragment.activity;
		if (!activity.isFinishing()) {
			PreferenceStore.setLicenseCheck(fragment.activity, Boolean.valueOf(true));
			Toast.makeText(fragment.activity, "App has been Licensed. Thank you for purchasing", 0).show();
			(new Handler()).postDelayed(new LicenseRetryRunnable(this), 1500L);
		}
	}

	@Override
	public final void onNotLicensed(int errorcode) {
		Activity activity;
		Integer.toString(errorcode);
		activity = fragment.activity;
		if (!activity.isFinishing()) {
			// The dialog flag is true only when the code equals 291, which selects dialog id 1
			// instead of 0.
			MainActivity.getHandler().post(new LicenseDialogRunnable(fragment, errorcode == 291));
		}
	}

	@Override
	public final void onCheckError(int i) {
		Integer.toString(i);
		Activity activity = fragment.activity;
		if (!activity.isFinishing()) {
			MainActivity.getHandler().post(new LicenseDialogRunnable(fragment, i == 291));
		}
	}
}

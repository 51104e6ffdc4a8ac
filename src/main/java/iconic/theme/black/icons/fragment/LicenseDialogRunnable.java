/*
 * Shows one of two dialogs on the license fragment's activity through showDialog: id 1 when the
 * flag passed in is true, id 0 otherwise. What each id shows is decided by that activity.
 */
package iconic.theme.black.icons.fragment;

import android.app.Activity;

 final class LicenseDialogRunnable implements Runnable {

    final  LicenseFragment licenseFragment;
    final boolean flag;

     LicenseDialogRunnable(LicenseFragment licenseFragment1, boolean flag1) {
        this.licenseFragment = licenseFragment1;
        this.flag = flag1;
    }

    @Override
    public final void run() {
        Activity activity = licenseFragment.activity;
        boolean flag1 = false;
        if (flag) {
            flag1 = true;
        }
        activity.showDialog(((flag1) ? 1 : 0));
    }
}

/*
 * Runs after a positive license result and calls ThemeRecreator.applyTheme on the license
 * fragment's activity with the value 1.
 */
package iconic.theme.black.icons.fragment;

import iconic.theme.black.icons.utils.ThemeRecreator;

 final class LicenseRetryRunnable implements Runnable {

    final LicenseCallbackImpl licensecallbackimpl;

     LicenseRetryRunnable(LicenseCallbackImpl licensecallbackimpl) {
        this.licensecallbackimpl = licensecallbackimpl;
    }

    @Override
    public final void run() {
        ThemeRecreator.applyTheme(licensecallbackimpl.fragment.activity, 1);
    }
}

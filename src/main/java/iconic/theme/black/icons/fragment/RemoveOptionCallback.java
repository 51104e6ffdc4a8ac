/*
 * Saves the chosen remove option and switches LauncherActivity's component to match: option 0
 * disables it and any other option enables it. DONT_KILL_APP keeps the running app from being
 * stopped by the change.
 */
package iconic.theme.black.icons.fragment;

import android.content.pm.PackageManager;

import iconic.theme.black.icons.utils.PreferenceStore;

 final class RemoveOptionCallback implements com.a.a.j {

	final  SettingsFragment settingsFragment;

	RemoveOptionCallback(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	@Override
	public final void a(com.a.a.c dialog, int which) {
		PreferenceStore.setRemoveApp(settingsFragment.D, which);
		if (which == 0) {
			settingsFragment.D.getPackageManager().setComponentEnabledSetting(
					settingsFragment.launcherComponent(),
					PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		} else {
			settingsFragment.D.getPackageManager().setComponentEnabledSetting(
					settingsFragment.launcherComponent(),
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
		}
	}
}

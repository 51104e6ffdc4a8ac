/*
 * Flips the stored drawer overlay flag when its checkbox is clicked, then calls
 * ThemeManager.setTheme with the theme it already has.
 */
package iconic.theme.black.icons.fragment;

import android.view.View;

import iconic.theme.black.icons.utils.PreferenceStore;
import iconic.theme.black.icons.utils.ThemeManager;

final class DrawerCheckListener implements View.OnClickListener {

	final  SettingsFragment settingsFragment;

	DrawerCheckListener(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	@Override
	public final void onClick(View view) {
		// Only 0 becomes 1; any other stored value, not just 1, is reset to 0.
		if (PreferenceStore.getDrawerOverlay(settingsFragment.D) == 0) {
			PreferenceStore.setDrawerOverlay(settingsFragment.D, 1);
		} else {
			PreferenceStore.setDrawerOverlay(settingsFragment.D, 0);
		}
		ThemeManager.setTheme(settingsFragment.D, ThemeManager
				.getTheme(settingsFragment.D));
	}
}

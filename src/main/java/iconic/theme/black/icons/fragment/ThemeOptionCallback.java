/*
 * Passes the chosen option's index unchanged to ThemeManager.setTheme, so the order of
 * app_theme_options decides which theme value each option stores.
 */
package iconic.theme.black.icons.fragment;

import iconic.theme.black.icons.utils.ThemeManager;

 final class ThemeOptionCallback implements com.a.a.j {

	final SettingsFragment settingsFragment;

	ThemeOptionCallback(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	@Override
	public final void a(com.a.a.c dialog, int which) {
		ThemeManager.setTheme(settingsFragment.D, which);
	}
}

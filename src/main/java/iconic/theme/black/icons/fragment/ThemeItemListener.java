/*
 * Handles taps in the settings theme list. Every tap is reported to the tracker, but only row 0
 * opens the app theme options, and ThemeOptionCallback receives the choice.
 */
package iconic.theme.black.icons.fragment;

import android.view.View;
import android.widget.AdapterView;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.utils.ThemeManager;

 final class ThemeItemListener implements AdapterView.OnItemClickListener {

	 final SettingsFragment settingsFragment;

	 ThemeItemListener(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "change_app_theme").a());
		switch (position) {
		case 0:
			// The current theme mode does two jobs here: mode 0 picks com.a.a.v.a over v.b for the
			// c(...) call, and the same number is passed as the preselected index among
			// app_theme_options.
			int currentTheme = ThemeManager.applyThemeMode(settingsFragment.D);
			int dialogTheme;
			if (currentTheme == 0) {
				dialogTheme = com.a.a.v.a;
			} else {
				dialogTheme = com.a.a.v.b;
			}
			new com.a.a.g(settingsFragment.D).a("App Theme")
					.a(settingsFragment.f().getStringArray(R.array.app_theme_options))
					.a(currentTheme, new ThemeOptionCallback(settingsFragment)).c("Choose")
					.b(settingsFragment.f().getColor(R.color.theme)).c(dialogTheme)
					.e().show();
			break;
		default:
			break;
		}
	}
}

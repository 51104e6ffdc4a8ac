/*
 * Handles taps in the settings remove list. Every tap is reported to the tracker, but only row 0
 * opens the remove options, and RemoveOptionCallback handles the choice.
 */
package iconic.theme.black.icons.fragment;

import android.view.View;
import android.widget.AdapterView;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.utils.ThemeManager;

final class RemoveItemListener implements AdapterView.OnItemClickListener {

	final SettingsFragment settingsFragment;

	RemoveItemListener(SettingsFragment settingsFragment) {
		this.settingsFragment = settingsFragment;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		ThemeApp.getTracker().a(
				com.google.a.a.a.aq.a("ui_action", "button_press", "remove app").a());
		switch (position) {
		case 0:
			int theme;
			// Theme mode 0 picks com.a.a.v.a for the c(...) call and any other mode picks
			// com.a.a.v.b. The -1 given with the callback sits where ThemeItemListener passes its
			// current selection.
			int mode = ThemeManager.applyThemeMode(settingsFragment.D);
			if (mode == 0) {
				theme = com.a.a.v.a;
			} else {
				theme = com.a.a.v.b;
			}
			(new com.a.a.g(settingsFragment.D)).a("Remove App")
					.a(settingsFragment.f().getStringArray(R.array.remove_options))
					.a(-1, new RemoveOptionCallback(settingsFragment)).c("Choose")
					.b(settingsFragment.f().getColor(R.color.theme)).c(theme)
					.e().show();
			break;
		default:
			break;
		}
	}
}

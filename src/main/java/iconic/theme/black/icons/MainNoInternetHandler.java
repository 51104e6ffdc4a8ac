/*
 * Logs a No Internet event under ui_action and apply_wallpaper on the shared ThemeApp tracker,
 * then dismisses the dialog that invoked it.
 */
package iconic.theme.black.icons;

import com.a.a.c;
import com.google.a.a.a.aq;

final class MainNoInternetHandler extends com.a.a.n {
	final MainActivity activity;
	
	// package local constructor
	MainNoInternetHandler(MainActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void a(c dialog) {
		ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
		dialog.dismiss();
	}
}

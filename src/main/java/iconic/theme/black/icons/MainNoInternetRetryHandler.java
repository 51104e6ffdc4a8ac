/*
 * Records the same No Internet apply_wallpaper event as MainNoInternetHandler through ThemeApp's
 * tracker, then dismisses the calling dialog.
 */
package iconic.theme.black.icons;

import com.a.a.c;
import com.google.a.a.a.aq;

final class MainNoInternetRetryHandler extends com.a.a.n {
	final MainActivity activity;
	
	// package local constructor
	MainNoInternetRetryHandler(MainActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public final void a(c dialog) {
		ThemeApp.getTracker().a(aq.a("ui_action", "apply_wallpaper", "No Internet").a());
		dialog.dismiss();
	}
}

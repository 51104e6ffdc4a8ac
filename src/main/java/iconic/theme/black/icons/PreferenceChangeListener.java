/*
 * Watches the default shared preferences registered by ThemeApp and applies changes of the
 * trackingPreference key to the analytics instance for the app context. Every other key is
 * ignored.
 */
package iconic.theme.black.icons;

import android.content.SharedPreferences;

import com.google.a.a.a.ai;
import com.google.a.a.a.aj;
import com.google.a.a.a.ak;

// Analytics stuff
final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	final ThemeApp app;
	
	// package local constructor
	PreferenceChangeListener(ThemeApp app) {
		this.app = app;
	}
	
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Update Tracker instance status to match preference
		if (key.equals("trackingPreference")) {
			ak tracker = ak.a(app.getApplicationContext());
			// A missing value reads as false; when the value is true, b() is also called on the
			// instance's field b.
			boolean isEnabled = sharedPreferences.getBoolean(key, false);
			ai.a().a(aj.SET_APP_OPT_OUT);
			tracker.c = isEnabled;
			if (tracker.c) tracker.b.b();
		}
		// /end Analytics stuff
	}
}

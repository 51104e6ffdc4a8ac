/*
 * Handles the cache button on the settings screen. It clears the app cache through ThemeApp and
 * shows a short toast. It then reads the cache size again and writes it into the label it was
 * given, using SettingsFragment.formatBytes so the text matches the startup label.
 */
package iconic.theme.black.icons.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import iconic.theme.black.icons.ThemeApp;

final class CacheClearListener implements View.OnClickListener {

	final SettingsFragment settingsFragment;
	final TextView cacheSizeText;

	CacheClearListener(SettingsFragment settingsFragment,
			TextView cacheSizeText) {
		this.settingsFragment = settingsFragment;
		this.cacheSizeText = cacheSizeText;
	}

	@Override
	public final void onClick(View v) {
		ThemeApp.clearAppCache(settingsFragment.D);
		Toast.makeText(settingsFragment.D, "Cache Cleared Successfully", Toast.LENGTH_SHORT).show();
		long cacheSize = ThemeApp.getCacheSize();
		cacheSizeText.setText((new StringBuilder("Current Cache Size ")).append(
				SettingsFragment.formatBytes(cacheSize)).toString());
	}
}

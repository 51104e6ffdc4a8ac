/*
 * Handles the directory button on the settings screen. It clears the external cache through
 * ThemeApp and shows a short toast. It then re-reads the external storage size and writes it into
 * the label, using the same prefix SettingsFragment sets at startup.
 */
package iconic.theme.black.icons.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import iconic.theme.black.icons.ThemeApp;

final class TempClearListener implements View.OnClickListener {

	final SettingsFragment settingsFragment;
	final TextView tempSizeText;

	TempClearListener(SettingsFragment settingsFragment, TextView tempSizeText) {
		this.settingsFragment = settingsFragment;
		this.tempSizeText = tempSizeText;
	}

	@Override
	public final void onClick(View v) {
		ThemeApp.clearExternalCache();
		Toast.makeText(settingsFragment.D, "Temp Cleared Successfully", Toast.LENGTH_SHORT).show();
		long tempSize = ThemeApp.getExternalStorageSize();
		tempSizeText.setText("Current Dir Size " + SettingsFragment.formatBytes(tempSize));
	}
}

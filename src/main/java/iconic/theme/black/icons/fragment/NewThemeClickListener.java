package iconic.theme.black.icons.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

/**
 * Opens the store page of the package named by card4_package_name, sending the tracker event
 * before launching.
 */
final class NewThemeClickListener implements View.OnClickListener {
	final HomeFragment homeFragment;

	NewThemeClickListener(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void onClick(View view) {
		ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "new_theme").a());
		Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(
				"https://play.google.com/store/apps/details?id=" + homeFragment.a(R.string.card4_package_name)));
		try {
			homeFragment.a(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(homeFragment.D, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
		}
	}
}

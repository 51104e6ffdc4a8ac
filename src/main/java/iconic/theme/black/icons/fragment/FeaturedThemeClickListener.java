package iconic.theme.black.icons.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

/**
 * Opens the store page of the package named by card5_package_name, sending the tracker event
 * before launching.
 */
final class FeaturedThemeClickListener implements View.OnClickListener {
	final HomeFragment owner;

	FeaturedThemeClickListener(HomeFragment ownerIn) {
		owner = ownerIn;
	}

	@Override
	public final void onClick(View view) {
		ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "featured_theme").a());
		Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(
				"https://play.google.com/store/apps/details?id=" + owner.a(R.string.card5_package_name)));
		try {
			owner.a(intent);
			return;
		} catch (ActivityNotFoundException e) {
			Toast.makeText(owner.D, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
		}
	}
}

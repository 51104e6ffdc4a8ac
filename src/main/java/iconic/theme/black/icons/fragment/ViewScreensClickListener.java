/*
 * Opens the Play Store details page for the package in card3_package_name through a VIEW intent,
 * after handing the tracker an entry for the press.
 */
package iconic.theme.black.icons.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

final class ViewScreensClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    ViewScreensClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public final void onClick(View view) {
        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "view_screens").a());
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + homeFragment.getString(R.string.card3_package_name)));
        try {
            homeFragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(homeFragment.getActivity(), "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
        }
    }
}

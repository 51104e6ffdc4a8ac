package iconic.theme.black.icons.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import iconic.theme.black.icons.ThemeApp;

/**
 * Records the visit_sample_playstore event, then passes a view intent for the publisher search to
 * aboutFragment.a; with no store to open it, a toast says so.
 */
final class PlayStoreClickListener implements View.OnClickListener {

    //Reference
    final AboutFragment aboutFragment;


    PlayStoreClickListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }


    @Override
    public void onClick(View v) {

        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_sample_playstore").a());

        Intent playStore = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://search?q=pub:Sample+Studio"));
        try {
            aboutFragment.a(playStore);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(aboutFragment.D, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
        }

    }
}

/*
 * Opens the address in the app_gplus string resource through a VIEW intent. The tracker entry is
 * made first, outside the try, so it is recorded even when the launch fails.
 */
package iconic.theme.black.icons.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

final class GplusClickListener implements View.OnClickListener {
    final ContactFragment contactFragment;

    GplusClickListener(ContactFragment contactFragment) {
        this.contactFragment = contactFragment;
    }

    public final void onClick(View view) {
        Intent intent;

        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "visit_gplus").a());
        try {
            // A failure to start the activity is printed and never shown to the user.
            intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(contactFragment.getString(R.string.app_gplus)));
            contactFragment.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Opens the address in the app_twitter string resource through a VIEW intent, after handing the
 * tracker an entry for the press.
 */
package iconic.theme.black.icons.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

final class ContactTwitterClickListener implements View.OnClickListener {

    final ContactFragment contactFragment;

    ContactTwitterClickListener(ContactFragment contactFragment) {
        this.contactFragment = contactFragment;
    }

    public final void onClick(View view) {
        Intent intent;

        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "visit_twitter").a());
        try {
            // Any RuntimeException here is caught and only printed, including
            // ActivityNotFoundException when nothing can open the address, so the click then does
            // nothing.
            intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(contactFragment.getString(R.string.app_twitter)));
            contactFragment.startActivity(intent);
        } catch(RuntimeException e) {
             e.printStackTrace();
        }
    }
}

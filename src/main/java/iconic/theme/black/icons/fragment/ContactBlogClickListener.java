/*
 * Opens the blog address from the app_blog string resource through a VIEW intent, after handing
 * the tracker an entry for the press.
 */
package iconic.theme.black.icons.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

final class ContactBlogClickListener implements View.OnClickListener {
    final ContactFragment contactFragment;

    ContactBlogClickListener(ContactFragment contactFragment) {
        this.contactFragment = contactFragment;
    }

    public final void onClick(View view) {
        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "visit_blog").a());
        Intent intent;

        try {
            // ActivityNotFoundException is a RuntimeException, so on a device with no handler the
            // stack trace is only printed and the click has no visible effect.
            intent = (new Intent("android.intent.action.VIEW")).setData(Uri.parse(contactFragment.getString(R.string.app_blog)));
            contactFragment.startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }
}

/*
 * Builds a plain-text send intent and shows it through a chooser. The address comes from the
 * app_email resource, the subject is formed from app_name, and the body is taken from the contact
 * fragment's text box.
 */
package iconic.theme.black.icons.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

final class ContactEmailListener implements View.OnClickListener {
    final EditText editText;
    final ContactFragment contactFragment;

    ContactEmailListener(ContactFragment contactFragment, EditText editText) {
        this.contactFragment = contactFragment;
        this.editText = editText;
    }

    public final void onClick(View view) {
        ThemeApp.getTracker().a(aq.a("ui_action", "button_press", "contact_email").a());
        // The text is read at click time, so the body is whatever has been typed by then, and an
        // empty box sends an empty body.
        String  body = editText.getText().toString();

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{contactFragment.getActivity().getResources().getString(R.string.app_email)});
        // With app_name set to Foo, the subject becomes "Theme Support for Foo".
        i.putExtra(Intent.EXTRA_SUBJECT, "Theme Support for " + contactFragment.getActivity().getResources().getString(R.string.app_name));
        i.putExtra(Intent.EXTRA_TEXT, body);
        contactFragment.getActivity().startActivity(Intent.createChooser(i, "Send eMail.."));
    }
}

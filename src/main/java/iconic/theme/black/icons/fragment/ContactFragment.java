/*
 * Inflates the contact screen and, once the host activity exists, clears the message box and gives
 * each contact control its own click listener: the send button and four link rows. Each listener
 * keeps this fragment so it can read strings and start activities, and the email listener also
 * gets the text box. Every onResume hands the tracker a screen entry for "contact".
 */
package iconic.theme.black.icons.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

public final class ContactFragment extends Fragment {
    public Button button;
    public RelativeLayout relativeLayout;

    public final void onResume() {
        super.onResume();
        ThemeApp.getTracker().a(aq.b().a("&cd", "contact").a());
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The text box comes from this fragment's own view, which onCreateView has already
        // returned by now. The other controls are looked up across the whole activity.
        EditText editText = (EditText) getView().findViewById(R.id.editText);
        editText.setText("");

        // Email section
        button = (Button) getActivity().findViewById(R.id.button);
        button.setOnClickListener(new ContactEmailListener(this, editText));

        // Web Chrome section
        relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.web_chrome);
        relativeLayout.setOnClickListener(new WebsiteClickListener(this));

        // G Plus section
        relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.social_gplus);
        relativeLayout.setOnClickListener(new GplusClickListener(this));

        // Twitter section
        relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.social_twitter);
        relativeLayout.setOnClickListener(new ContactTwitterClickListener(this));

        // Blog section
        relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.web_blog);
        relativeLayout.setOnClickListener(new ContactBlogClickListener(this));

    }
}

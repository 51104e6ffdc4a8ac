package iconic.theme.black.icons.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import iconic.theme.black.icons.ThemeApp;

/**
 * Records the follow_sample event, then passes a view intent for the profile page to
 * aboutFragment.a.
 */
final class TwitterClickListener implements View.OnClickListener {

    //Reference
    final AboutFragment aboutFragment;


    TwitterClickListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }


    @Override
    public void onClick(View v) {

        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "follow_sample").a());

        Intent twitter = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.twitter.com/sample_studio"));
        aboutFragment.a(twitter);

    }
}

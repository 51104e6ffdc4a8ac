package iconic.theme.black.icons.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import iconic.theme.black.icons.ThemeApp;

/**
 * Records the visit_sample_blog event, then passes a view intent for the blog to aboutFragment.a.
 */
final class BlogClickListener implements View.OnClickListener {

    //Reference
    final AboutFragment aboutFragment;


    BlogClickListener(AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
    }


    @Override
    public void onClick(View v) {

        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "button_press", "visit_sample_blog").a());

        Intent browser = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://blog.sample-studio.example"));
        aboutFragment.a(browser);

    }
}

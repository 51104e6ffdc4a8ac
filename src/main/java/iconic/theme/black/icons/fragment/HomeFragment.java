/*
 * Runs the home screen: it colors five card backgrounds for the current theme mode, sets four
 * banner icons, and wires the floating button, the description and four buttons to their
 * listeners. Each onResume posts a fresh HomeIconAnimator to a new Handler with a 500 ms delay.
 * onPause and onStop remove it, so the icon reveal runs only while the screen stays visible.
 * handler and scrollRunnable are the shared state that lets those later callbacks cancel exactly
 * the pair onResume posted.
 */
package iconic.theme.black.icons.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.a.a.a.aq;
import com.melnykov.fab.FloatingActionButton;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

public final class HomeFragment extends Fragment {
    Handler handler;
    Runnable scrollRunnable;

    public final void onResume() {
        super.onResume();
        ThemeApp.getTracker().a(aq.b().a("&cd", "home").a());

        // A new Handler and runnable are made on every resume. The fields always hold the latest
        // pair, and that pair is the only one the remove calls can cancel.
        handler = new Handler();
        scrollRunnable = new HomeIconAnimator(this);
        // The icons are made visible only by the runnable, half a second after each resume.
        handler.postDelayed(scrollRunnable, 500);

    }

    public final void onPause() {
        super.onPause();
        // handler is null only if onResume never ran. Removing a runnable that already ran or was
        // already removed does nothing, so calling this in both onPause and onStop is harmless.
        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }

    public final void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View cardBack1, cardBack2, cardBack3, cardBack4, cardBack5;

        // Set the header to Home
        NavDrawerActivity.toolbar.setTitle("Home");

        cardBack1 = getActivity().findViewById(R.id.card1_back);
        cardBack2 = getActivity().findViewById(R.id.card2_back);
        cardBack3 = getActivity().findViewById(R.id.card3_back);
        cardBack4 = getActivity().findViewById(R.id.card4_back);
        cardBack5 = getActivity().findViewById(R.id.card5_back);

        // The same rule as on the help screen applies: 0 gives the light card color and anything
        // else gives the dark one, for all five cards.
        int nTheme = iconic.theme.black.icons.utils.ThemeManager.applyThemeMode(getActivity());

        if (nTheme == 0) {
            cardBack1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
            cardBack2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
            cardBack3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
            cardBack4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
            cardBack5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        } else {
            cardBack1.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            cardBack2.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            cardBack3.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            cardBack4.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            cardBack5.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
        }

        FloatingActionButton floatingActionButton = (FloatingActionButton) getActivity().findViewById(R.id.fab1);
        ScrollView scrollView = (ScrollView) this.getActivity().findViewById(R.id.scrollView1);

        // Touches on the scroll view go to an object built around the floating button.
        scrollView.setOnTouchListener(new com.i.a.d(floatingActionButton));
        floatingActionButton.setOnClickListener(new HomeLauncherClickListener(this));

        // Set the banner icons
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.home_icon_1);
        // Visibility is not touched here. HomeIconAnimator sets all four icons VISIBLE when it
        // runs.
        imageView.setImageResource(R.drawable.banner_icon_1);
        imageView = (ImageView) getActivity().findViewById(R.id.home_icon_2);
        imageView.setImageResource(R.drawable.banner_icon_2);
        imageView = (ImageView) getActivity().findViewById(R.id.home_icon_3);
        imageView.setImageResource(R.drawable.banner_icon_3);
        imageView = (ImageView) getActivity().findViewById(R.id.home_icon_4);
        imageView.setImageResource(R.drawable.banner_icon_4);

        // Set click for the description to open the launcher screen
        TextView textView = (TextView) getActivity().findViewById(R.id.description1);
        // The description click does the same as the floating button: it checks drawer entry 2 and
        // opens the launcher screen.
        textView.setOnClickListener(new HomeDescriptionClickListener(this));

        // Set click for Button2 to navigate to Muzei
        textView = (TextView) getActivity().findViewById(R.id.button2);
        textView.setOnClickListener(new MuzeiClickListener(this));

        // Set click for Button3 to open its Play Store page
        textView = (TextView) getActivity().findViewById(R.id.button3);
        textView.setOnClickListener(new ViewScreensClickListener(this));

        textView = (TextView) getActivity().findViewById(R.id.button4);
        textView.setOnClickListener(new NewThemeClickListener(this));

        textView = (TextView) getActivity().findViewById(R.id.button5);
        textView.setOnClickListener(new FeaturedThemeClickListener(this));
    }
}

/*
 * Shows the launcher help screen: an action-bar spinner with one entry per launcher, two cards and
 * a floating button that acts on the launcher currently chosen. Items are built from parallel
 * resource arrays into helpItems, which the adapter and HelpSpinnerListener both index by
 * position. That listener writes selectedTitle and LauncherOpenListener reads it. actionBar and
 * launcherSpinner are set in onActivityCreated, which the lifecycle runs before onResume, onPause
 * and onStop use them.
 */
package iconic.theme.black.icons.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;
import com.google.a.a.a.aq;
import com.melnykov.fab.FloatingActionButton;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.fragment.adapter.HelpAdapter;
import iconic.theme.black.icons.fragment.adapter.HelpItem;

import java.util.ArrayList;

public final class HelpFragment extends Fragment {
    private ActionBar actionBar;
    ArrayList<HelpItem> helpItems;
    private Spinner launcherSpinner;
    /**
     * Starts as "Action" so the floating button has a title to compare before the spinner reports
     * a selection.
     */
    String selectedTitle = "Action";

    public final void onResume() {
        super.onResume();
        ThemeApp.getTracker().a(aq.b().a("&cd", "help").a());
        // Back from a pause: onActivityCreated does not run again, so the spinner comes back here.
        launcherSpinner.setVisibility(View.VISIBLE);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FloatingActionButton floatingActionButton = (FloatingActionButton) getActivity().findViewById(R.id.fab1);
        floatingActionButton.setOnClickListener(new LauncherOpenListener(this));

        CardView cardView1;
        CardView cardView2;
        cardView1 = (CardView) getActivity().findViewById(R.id.card1);
        cardView2 = (CardView) getActivity().findViewById(R.id.card2);

        View cardBack1 = getActivity().findViewById(R.id.card_back1);
        View cardBack2 = getActivity().findViewById(R.id.card_back2);

        // A result of 0 picks the light card background, and any other value picks the dark one.
        int nTheme = iconic.theme.black.icons.utils.ThemeManager.applyThemeMode(getActivity());

        if (nTheme == 0) {
            cardBack1.setBackgroundColor(getActivity().getResources().getColor(R.color.cardview_light_background));
            cardBack2.setBackgroundColor(getActivity().getResources().getColor(R.color.cardview_light_background));
        } else {
            cardBack1.setBackgroundColor(getActivity().getResources().getColor(R.color.cardview_dark_background));
            cardBack2.setBackgroundColor(getActivity().getResources().getColor(R.color.cardview_dark_background));
        }

        actionBar = ((ActionBarActivity) getActivity()).getSupportActionBar();
        String[] launchers = getResources().getStringArray(R.array.launchers);
        String[] launcherDetails = getResources().getStringArray(R.array.launchersDetails_help);
        String[] launcherDetailsIcons = getResources().getStringArray(R.array.launchersDetails_help_icons);
        TypedArray launcherIcons = getResources().obtainTypedArray(R.array.launchersIcons_help);
        TypedArray launcherIconsLarge = getResources().obtainTypedArray(R.array.launchersIcons_help_large);

        helpItems = new ArrayList<HelpItem>();
        // Index i of every array describes the same launcher. The loop runs to launchers.length,
        // so each other array needs at least that many entries, and getResourceId yields -1 where
        // an icon entry is missing.
        for (int i = 0; i < launchers.length; ++i) {
            helpItems.add(new HelpItem(launchers[i], launcherIcons.getResourceId(i, -1), launcherIconsLarge.getResourceId(i, -1), launcherDetails[i], launcherDetailsIcons[i]));
        }
        // Both TypedArrays are recycled only after the loop, because every resource id must be
        // read first and a recycled array may not be read again.
        launcherIcons.recycle();
        launcherIconsLarge.recycle();

        // The action bar's themed context styles the spinner rows for the toolbar rather than for
        // the page.
        HelpAdapter helpAdapter = new HelpAdapter(actionBar.getThemedContext(), helpItems);
        launcherSpinner = (Spinner) getActivity().findViewById(R.id.spinner_nav);
        // The spinner belongs to the activity, not this fragment. onPause hides it again and
        // onStop shows the title it replaces; onResume undoes both.
        launcherSpinner.setVisibility(View.VISIBLE);

        actionBar.setDisplayShowTitleEnabled(false);

        launcherSpinner.setAdapter(helpAdapter);
        // Once laid out, the spinner reports its first selection to the listener as position 0,
        // which replaces the default selectedTitle.
        launcherSpinner.setOnItemSelectedListener(new HelpSpinnerListener(this));

        d_2 card1Animator = c_2.a(b_2.BounceInUp);
        card1Animator.c = 1000L;
        card1Animator.a(cardView1);

        d_2 card2Animator = c_2.a(b_2.BounceInUp);
        card2Animator.c = 1000L;
        card2Animator.a(cardView2);
    }

    public final void onPause() {
        super.onPause();
        // INVISIBLE rather than GONE keeps the spinner's space in the toolbar while it is hidden.
        launcherSpinner.setVisibility(View.INVISIBLE);
    }

    public final void onStop() {
        super.onStop();
        // The title returns only at onStop, while the spinner is already hidden at onPause.
        actionBar.setDisplayShowTitleEnabled(true);
    }
}

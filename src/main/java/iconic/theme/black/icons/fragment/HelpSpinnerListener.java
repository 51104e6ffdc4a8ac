/*
 * Updates the help card when the launcher spinner changes. It copies the chosen item's title,
 * text, icon text and icon into the activity's views, stores the title in
 * HelpFragment.selectedTitle for the floating button, and restarts the entry effects.
 */
package iconic.theme.black.icons.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import iconic.theme.black.icons.R;

final class HelpSpinnerListener implements AdapterView.OnItemSelectedListener {
    final HelpFragment helpFragment;

    HelpSpinnerListener(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    /**
     * The position indexes helpItems, the same list the adapter was built from, so spinner position
     * and item line up.
     */
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {

        // The views are looked up in the activity on every selection and are not kept, so each
        // call finds the ones currently shown.
        ImageView helpIcon = (ImageView) helpFragment.getActivity().findViewById(R.id.help_icon);
        TextView helpTitle = (TextView) helpFragment.getActivity().findViewById(R.id.help_title);
        TextView helpContent = (TextView) helpFragment.getActivity().findViewById(R.id.help_content);
        TextView helpContentIcon = (TextView) helpFragment.getActivity().findViewById(R.id.help_content_icon);

        // LauncherOpenListener matches this exact string against the launcher names to decide what
        // to open.
        helpFragment.selectedTitle = helpFragment.helpItems.get(position).title;

        helpTitle.setText(helpFragment.helpItems.get(position).title);
        helpContent.setText(helpFragment.helpItems.get(position).content);
        helpContentIcon.setText(helpFragment.helpItems.get(position).contentIcon);
        helpIcon.setImageResource(helpFragment.helpItems.get(position).iconResource);

        helpContentIcon.invalidate();
        helpContent.invalidate();
        helpTitle.invalidate();
        helpIcon.invalidate();

        // The icon gets DropOut and the three text views get FadeIn, each from its own object.
        d_2 iconAnimator = c_2.a(b_2.DropOut);
        iconAnimator.c = 1000L;
        iconAnimator.a(helpIcon);

        d_2 contentAnimator = c_2.a(b_2.FadeIn);
        contentAnimator.c = 1000L;
        contentAnimator.a(helpContent);

        d_2 contentIconAnimator = c_2.a(b_2.FadeIn);
        contentIconAnimator.c = 1000L;
        contentIconAnimator.a(helpContentIcon);

        d_2 titleAnimator = c_2.a(b_2.FadeIn);
        titleAnimator.c = 1000L;
        titleAnimator.a(helpTitle);


    }

    /**
     * Leaves the last shown item and selectedTitle in place.
     */
    public final void onNothingSelected(AdapterView parent) {
    }
}

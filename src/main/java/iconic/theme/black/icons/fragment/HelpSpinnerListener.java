package iconic.theme.black.icons.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.fragment.adapter.HelpItem;

/**
 * Updates the help card to the selected launcher and records its title for the floating button.
 */
final class HelpSpinnerListener implements AdapterView.OnItemSelectedListener {
    final HelpFragment helpFragment;

    HelpSpinnerListener(HelpFragment h) {
        helpFragment = h;
    }

    /**
     * Position i indexes helpItems, the same list the adapter was built from, so spinner position
     * and item line up.
     */
    public final void onItemSelected(AdapterView adapterview, View view, int i, long l) {

        ImageView helpIcon = (ImageView) helpFragment.getActivity().findViewById(R.id.help_icon);
        TextView helpTitle = (TextView) helpFragment.getActivity().findViewById(R.id.help_title);
        TextView helpContent = (TextView) helpFragment.getActivity().findViewById(R.id.help_content);
        TextView helpContentIcon = (TextView) helpFragment.getActivity().findViewById(R.id.help_content_icon);

        helpFragment.selectedTitle = ((HelpItem) helpFragment.helpItems.get(i)).title;

        helpTitle.setText(((HelpItem) helpFragment.helpItems.get(i)).title);
        helpContent.setText(((HelpItem) helpFragment.helpItems.get(i)).content);
        helpContentIcon.setText(((HelpItem) helpFragment.helpItems.get(i)).contentIcon);
        helpIcon.setImageResource(((HelpItem) helpFragment.helpItems.get(i)).iconResource);

        helpContentIcon.invalidate();
        helpContent.invalidate();
        helpTitle.invalidate();
        helpIcon.invalidate();

        // The icon drops out while the three texts fade in, each with its own animator and the
        // same 1000L value. A new set starts on every selection.
        d_2 yoYoAnimator = c_2.a(b_2.DropOut);
        yoYoAnimator.c = 1000L;
        yoYoAnimator.a(helpIcon);

        d_2 yoYoAnimator2 = c_2.a(b_2.FadeIn);
        yoYoAnimator2.c = 1000L;
        yoYoAnimator2.a(helpContent);

        d_2 yoYoAnimator3 = c_2.a(b_2.FadeIn);
        yoYoAnimator3.c = 1000L;
        yoYoAnimator3.a(helpContentIcon);

        d_2 yoYoAnimator4 = c_2.a(b_2.FadeIn);
        yoYoAnimator4.c = 1000L;
        yoYoAnimator4.a(helpTitle);


    }

    /**
     * Nothing to reset: the card and selectedTitle keep the last selection.
     */
    public final void onNothingSelected(AdapterView adapterview) {
    }
}

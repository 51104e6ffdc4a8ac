/*
 * Opens the launcher chosen on the help screen. On a click of the floating button, it compares
 * HelpFragment.selectedTitle with each launcher name string and calls the matching LauncherIntents
 * method with the activity. HelpSpinnerListener copies the title from the chosen help item, so
 * entries of the launchers array must equal these strings exactly for a branch to fire.
 */
package iconic.theme.black.icons.fragment;

import android.view.View;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.utils.LauncherIntents;

final class LauncherOpenListener implements View.OnClickListener {
    final HelpFragment helpFragment;

    LauncherOpenListener(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    /**
     * The chain is checked top to bottom and stops at the first equal string. If two resources
     * held the same text, only the earlier branch could run.
     */
    public final void onClick(View view) {

            // equals is exact and case-sensitive. A title that matches none of the eighteen names
            // falls through and the click does nothing; this includes the default "Action" when
            // launcher_action differs from it. For example, picking the item whose title equals
            // launcher_nova fails the first twelve checks and then calls launchNova.
            if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_action)))
                LauncherIntents.launchAction(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_adw)))
                LauncherIntents.launchAdw(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_adwex)))
                LauncherIntents.launchAdwex(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_apex)))
                LauncherIntents.launchApex(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_atom)))
                LauncherIntents.launchAtom(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_aviate)))
                LauncherIntents.launchAviate(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_go)))
                LauncherIntents.launchGo(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_inspire)))
                LauncherIntents.launchInspire(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_kklauncher)))
                LauncherIntents.launchKklauncher(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_lucid)))
                LauncherIntents.launchLucid(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_next)))
                LauncherIntents.launchNext(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_nine)))
                LauncherIntents.launchNine(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_nova)))
                LauncherIntents.launchNova(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_solo)))
                LauncherIntents.launchSolo(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_smart)))
                LauncherIntents.launchSmart(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_themer)))
                LauncherIntents.launchThemer(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_tsf)))
                LauncherIntents.launchTsf(helpFragment.getActivity());
            else if (helpFragment.selectedTitle.equals(helpFragment.getString(R.string.launcher_unicon)))
                LauncherIntents.launchUnicon(helpFragment.getActivity());
    }
}

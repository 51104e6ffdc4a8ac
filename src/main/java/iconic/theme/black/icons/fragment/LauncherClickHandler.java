/*
 * Turns a tap on a row of the launcher list into the matching apply call in LauncherIntents.
 * LauncherFragment builds the names list in the same order as the adapter's rows, installed
 * launchers first, so a row position indexes straight into it. Each launcher is recognised by
 * comparing its displayed name with a string resource, not by its package.
 */
package iconic.theme.black.icons.fragment;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.fragment.adapter.LauncherClickListener;
import iconic.theme.black.icons.utils.LauncherIntents;

import java.util.ArrayList;

final class LauncherClickHandler implements LauncherClickListener {

	final  LauncherFragment launcherFragment;
	/**
	 * Row names in display order; they must stay aligned with the adapter's items, or a tap
	 * applies a different launcher than the one shown.
	 */
	final ArrayList<String> launchers;

	LauncherClickHandler(LauncherFragment launcherFragment, ArrayList<String> launchers) {
		this.launcherFragment = launcherFragment;
		this.launchers = launchers;
	}

	@Override
	public final void onLauncherClick(int position) {
		// position must be an index in launchers; get throws for anything outside 0..size-1.
		String launcherName = launchers.get(position);
		// The resources are compared one by one in this order, and the first equal name wins;
		// launcherFragment.a is called again for each comparison. A name that equals none of them,
		// such as one added to R.array.launchers without a branch here, is ignored with no
		// feedback. Adding a launcher therefore needs both a new branch here and the same text in
		// the launchers array.
		if (launcherName.equals(launcherFragment.a(R.string.launcher_action))) {
			LauncherIntents.applyActionLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_adw))) {
			LauncherIntents.applyAdwLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_adwex))) {
			LauncherIntents.applyAdwExLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_apex))) {
			LauncherIntents.applyApexLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_atom))) {
			LauncherIntents.applyAtomLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_aviate))) {
			LauncherIntents.applyAviateLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_go))) {
			LauncherIntents.applyGoLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_inspire))) {
			LauncherIntents.applyInspireLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_kklauncher))) {
			LauncherIntents.applyKkLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_lucid))) {
			LauncherIntents.applyLucidLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_next))) {
			LauncherIntents.applyNextLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_nine))) {
			LauncherIntents.applyNineLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_nova))) {
			LauncherIntents.applyNovaLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_solo))) {
			LauncherIntents.applySoloLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_smart))) {
			LauncherIntents.applySmartLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_themer))) {
			LauncherIntents.applyThemerLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_tsf))) {
			LauncherIntents.applyTsfLauncher(launcherFragment.D);
		} else if (launcherName.equals(launcherFragment.a(R.string.launcher_unicon))) {
			LauncherIntents.applyUniconLauncher(launcherFragment.D);
		}
	}
}

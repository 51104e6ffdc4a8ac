package iconic.theme.black.icons.fragment;

import android.view.View;

import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

final class HomeLauncherClickListener implements android.view.View.OnClickListener {
    final HomeFragment homeFragment;

    HomeLauncherClickListener(HomeFragment o) {
        homeFragment = o;
    }

    /**
     * Checks drawer entry 2 and adds a LauncherFragment tagged "launcher". Every click adds a new
     * instance.
     */
    public final void onClick(View view) {
        NavDrawerActivity.drawerList.setItemChecked(2, true);
        LauncherFragment launcherFragment = new LauncherFragment();
        homeFragment.getFragmentManager().beginTransaction().add(launcherFragment, "launcher").commit();
    }
}

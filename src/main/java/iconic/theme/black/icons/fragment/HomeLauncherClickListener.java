package iconic.theme.black.icons.fragment;

import android.view.View;

import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

final class HomeLauncherClickListener implements android.view.View.OnClickListener {
    final HomeFragment homeFragment;

    HomeLauncherClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Checks drawer entry 2 and shows a LauncherFragment tagged "launcher" as the screen. Every
     * click shows a new instance.
     */
    public final void onClick(View view) {
        NavDrawerActivity.drawerList.setItemChecked(2, true);
        homeFragment.C.a().b(new LauncherFragment(), "launcher").c();
    }
}

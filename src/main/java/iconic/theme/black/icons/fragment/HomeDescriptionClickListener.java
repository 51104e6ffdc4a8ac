package iconic.theme.black.icons.fragment;

import android.view.View;

import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

final class HomeDescriptionClickListener implements android.view.View.OnClickListener {
    final HomeFragment homeFragment;

    HomeDescriptionClickListener(HomeFragment o) {
        homeFragment = o;
    }

    /**
     * Same action as the floating button: checks drawer entry 2 and shows a new LauncherFragment
     * tagged "launcher" as the screen.
     */
    public final void onClick(View view) {
        NavDrawerActivity.drawerList.setItemChecked(2, true);
        LauncherFragment launcherFragment = new LauncherFragment();
        homeFragment.C.a().b(launcherFragment, "launcher").c();
    }
}

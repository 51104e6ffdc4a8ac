package iconic.theme.black.icons.fragment;

import android.view.View;

import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

final class HomeDescriptionClickListener implements android.view.View.OnClickListener {
    final HomeFragment homeFragment;

    HomeDescriptionClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Same action as the floating button: checks drawer entry 2 and shows a new LauncherFragment
     * tagged "launcher" as the screen.
     */
    public final void onClick(View view) {
        NavDrawerActivity.drawerList.setItemChecked(2, true);
        homeFragment.C.a().b(new LauncherFragment(), "launcher").c();
    }
}

/*
 * Attached to the no-connection dialog that WallpaperPreviewFragment.c(Bundle) opens. When a(c)
 * runs, it records the event and resets the toolbar title, toolbar color and status bar tint. It
 * then refreshes the menu, clears the open flag and dismisses the dialog.
 */
package iconic.theme.black.icons.fragment;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.utils.state.ThemeState;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

import com.a.a.c;
import com.a.a.n;

final class NoInternetCallback extends n {

    //Reference
    final WallpaperPreviewFragment wallpaperFragment;


    NoInternetCallback(WallpaperPreviewFragment wallpaperFragment) {
        this.wallpaperFragment = wallpaperFragment;
    }


    @Override
    public void a(c materialDialog) {

        ThemeApp.getTracker().a(com.google.a.a.a.aq.a("ui_action", "apply_wallpaper", "No Internet").a());

        // Same order as Exit in WallpaperPreviewFragment, but the toolbar color here is R.color.theme.
        wallpaperFragment.C.c();

        // actionBarTitle is the toolbar title saved in c(Bundle) before it was replaced by the
        // wallpaper name.
        NavDrawerActivity.toolbar.setTitle(wallpaperFragment.actionBarTitle);
        NavDrawerActivity.toolbar.setBackgroundColor(wallpaperFragment.f().getColor(R.color.theme));

        com.h.a.a_2 statusBarTint = new com.h.a.a_2(wallpaperFragment.D);
        statusBarTint.a();
        statusBarTint.b();

        wallpaperFragment.activity.invalidateOptionsMenu();
        // Clears the flag that c(Bundle) set when the screen opened.
        ThemeState.setWallpaperOpen(false);

        materialDialog.dismiss();


    }
}

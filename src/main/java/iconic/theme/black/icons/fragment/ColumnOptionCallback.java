/*
 * Stores the wallpaper column count picked from the column options, then has the wallpaper
 * fragment reattached so the grid is rebuilt with it.
 */
package iconic.theme.black.icons.fragment;

import android.support.v4.app.Fragment;

import iconic.theme.black.icons.utils.PreferenceStore;

 final class ColumnOptionCallback implements com.a.a.j {

	final  WallpaperFragment wallpaperfragment;

	ColumnOptionCallback(WallpaperFragment wallpaperfragment) {
		this.wallpaperfragment = wallpaperfragment;
	}

	@Override
	public final void a(com.a.a.c materialdialog, int which) {
		// Index 0 maps to one column, 1 to two, and every other index, 2 included, to three;
		// WallpaperFragment.a(MenuItem) applies the reverse mapping to preselect an option.
		if (which == 0) {
			PreferenceStore.setNumberColumns(wallpaperfragment.D, 1);
		} else if (which == 1) {
			PreferenceStore.setNumberColumns(wallpaperfragment.D, 2);
		} else {
			PreferenceStore.setNumberColumns(wallpaperfragment.D, 3);
		}
		// Reattach the wallpaper list so it picks up the new column count
		Fragment fragment = wallpaperfragment.C.a("wallpaper");
		android.support.v4.app.as transaction = wallpaperfragment.C.a();
		transaction.b(fragment);
		transaction.c(fragment);
		transaction.c();
		materialdialog.dismiss();
	}
}

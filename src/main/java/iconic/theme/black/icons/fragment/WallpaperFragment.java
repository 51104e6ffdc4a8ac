/*
 * The wallpaper list is read from r under WallpaperFrag_data. The same list object backs both the
 * grid adapter and the tap handler, so grid positions index it directly. Changing the column count
 * is a round trip: a(MenuItem) preselects the stored count, ColumnOptionCallback saves the new one
 * and has this fragment reattached, and c(Bundle) reads the count when it builds the grid.
 */
package iconic.theme.black.icons.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.fragment.adapter.WallpaperGridAdapter;
import iconic.theme.black.icons.utils.PreferenceStore;
import iconic.theme.black.icons.utils.ThemeManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Shows the wallpapers from its arguments as a grid. The column count comes from PreferenceStore,
 * and tapping an item opens WallpaperPreviewFragment.
 */
public final class WallpaperFragment extends Fragment implements
		AdapterView.OnItemClickListener {

	/**
	 * Set in c(Bundle) and indexed by grid position in onItemClick.
	 */
	private ArrayList wallpapers;

	public WallpaperFragment() {
	}

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_wall_list, container, false);
	}

	@Override
	public final void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		k();
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		j();
		wallpapers = (ArrayList) r
				.getSerializable("WallpaperFrag_data");
		GridView gridView = (GridView) D.findViewById(R.id.gridview);
		WallpaperGridAdapter adapter = new WallpaperGridAdapter(D, wallpapers);
		// The count is read only here; a newly stored value changes the grid only when c(Bundle)
		// runs again.
		gridView.setNumColumns(PreferenceStore.getNumberColumns(D));
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setSmoothScrollbarEnabled(true);
		gridView.setSelector(android.R.color.transparent);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);	
		d_2 animation = c_2.a(b_2.SlideInUp);
		animation.c = 1000L;
		animation.a(gridView);
	}

	@Override
	public final void c() {
		super.c();
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "wallpaper").a());
	}

	@Override
	public final void a(Menu menu) {
		D.getMenuInflater().inflate(R.menu.wall_menu, menu);
		MenuItem menuItem = menu.findItem(R.id.menu_item_columns);
		menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	@Override
	public final boolean a(MenuItem item) {
		int theme;
		boolean handled;
		// The item is matched by its visible title text, not its id, so the menu title must be
		// exactly Columns; any other item goes to super.a.
		if (item.getTitle().equals("Columns")) {
			int mode = ThemeManager.applyThemeMode(D);
			if (mode == 0)
				theme = com.a.a.v.a;
			else
				theme = com.a.a.v.b;
			int selected;
			// A stored count of 1 preselects option 0, 2 preselects option 1, and any other value,
			// 3 included, preselects option 2, which is the inverse of ColumnOptionCallback's
			// mapping.
			if (PreferenceStore.getNumberColumns(D) == 1)
				selected = 0;
			else if (PreferenceStore.getNumberColumns(D) == 2)
				selected = 1;
			else
				selected = 2;
			(new com.a.a.g(D)).a("Columns")
					.a(f().getStringArray(R.array.column_options))
					.b("How many Columns would you like to view wallpapers")
					.a(selected, new ColumnOptionCallback(this)).c("Choose")
					.b(f().getColor(R.color.theme)).c(theme).e().show();
			handled = true;
		} else {
			handled = super.a(item);
		}
		return handled;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		d_2 animation = c_2.a(b_2.Shake);
		animation.c = 1500L;
		animation.a(view);
		// Every tap builds a new WallpaperPreviewFragment carrying only the tapped element, and
		// passes the string wallpaperfull along with it in the transaction.
		WallpaperPreviewFragment wallpaperPreviewFragment = new WallpaperPreviewFragment();
		Bundle bundle = new Bundle();
		// Each list element must be Serializable or the cast throws. "wallpaper_fragment_data" is
		// the key WallpaperPreviewFragment has to read.
		bundle
				.putSerializable("wallpaper_fragment_data",
						(Serializable) wallpapers.get(position));
		wallpaperPreviewFragment.e(bundle);
		android.support.v4.app.as transaction = C.a();
		transaction
				.b(wallpaperPreviewFragment,
						"wallpaperfull").a().c();
	}
}

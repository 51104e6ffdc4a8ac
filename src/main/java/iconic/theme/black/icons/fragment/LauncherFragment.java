/*
 * Builds the launcher picker. It reads four parallel resource arrays, puts installed launchers
 * first, and fills a RecyclerView whose rows pass taps to LauncherClickHandler. The list switches
 * to a two-column grid in landscape or on large screens. The names list given to the click handler
 * is filled in the same passes as the row items, which keeps row positions and names matched.
 */
package iconic.theme.black.icons.fragment;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.fragment.adapter.LauncherItem;
import iconic.theme.black.icons.fragment.adapter.LauncherListAdapter;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;
import iconic.theme.black.icons.utils.LauncherIntents;
import iconic.theme.black.icons.utils.ScreenUtils;

import java.util.ArrayList;

public final class LauncherFragment extends Fragment {

	private String[] launcherNames;

	public LauncherFragment() {
	}

	@Override
	public final void c() {
		super.c();
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "launcher").a());
	}

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_launcher_list, container, false);
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		((NavDrawerActivity) D).getSupportActionBar().setTitle("Apply");
		// launchersDetails and launchersPackages are read at each index i of launchers, so each
		// needs at least as many entries; the icons array is indexed the same way, and
		// getResourceId yields -1 where no resource is found.
		launcherNames = f().getStringArray(R.array.launchers);
		TypedArray launcherIcons = f().obtainTypedArray(R.array.launchersIcons);
		String[] launcherDetails = f().getStringArray(R.array.launchersDetails);
		String[] launcherPackages = f().getStringArray(R.array.launchersPackages);
		ArrayList<String> launchers = new ArrayList<>();
		ArrayList<LauncherItem> launcherItems = new ArrayList<>();
		// Installed launchers are listed first, the rest after them
		for (int i = 0; i < launcherNames.length; i++) {
			if (LauncherIntents.getInstallStatus(D, launcherPackages[i]).equals("Installed")) {
				launcherItems.add(new LauncherItem(launcherNames[i], launcherIcons.getResourceId(i, -1),
						launcherDetails[i], LauncherIntents.getInstallStatus(D, launcherPackages[i])));
				launchers.add(launcherNames[i]);
			}
		}
		for (int i = 0; i < launcherNames.length; i++) {
			if (!LauncherIntents.getInstallStatus(D, launcherPackages[i]).equals("Installed")) {
				launcherItems.add(new LauncherItem(launcherNames[i], launcherIcons.getResourceId(i, -1),
						launcherDetails[i], LauncherIntents.getInstallStatus(D, launcherPackages[i])));
				launchers.add(launcherNames[i]);
			}
		}
		launcherIcons.recycle();
		RecyclerView recyclerView = (RecyclerView) D.findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(true);
		// Either condition alone picks the two-column grid; a normal-size screen in portrait gets
		// a single-column list.
		if (f().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				|| ScreenUtils.getScreenSizeQualifier(D).equalsIgnoreCase("xlarge")
				|| ScreenUtils.getScreenSizeQualifier(D).equalsIgnoreCase("large")) {
			recyclerView.setLayoutManager(new GridLayoutManager(D, 2));
		} else {
			recyclerView.setLayoutManager(new LinearLayoutManager(D));
		}
		LauncherListAdapter adapter = new LauncherListAdapter(D);
		adapter.items.clear();
		adapter.items.addAll(launcherItems);
		adapter.notifyDataSetChanged();
		adapter.clickListener = new LauncherClickHandler(this, launchers);
		recyclerView.setAdapter(adapter);
		d_2 animation = c_2.a(b_2.SlideInUp);
		animation.c = 1000L;
		animation.a(recyclerView);
	}
}

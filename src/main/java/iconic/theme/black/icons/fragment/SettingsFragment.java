/*
 * Builds the settings screen: the current cache and directory sizes, the drawer overlay checkbox,
 * and two lists. Each control is wired to its own listener class in this package. Those listeners
 * keep a reference to this fragment and reach the context through its D field and
 * launcherComponent(). formatBytes is shared with the cache and directory listeners, so the size
 * labels read the same before and after clearing.
 */
package iconic.theme.black.icons.fragment;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import iconic.theme.black.icons.LauncherActivity;
import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.fragment.adapter.SettingsListAdapter;
import iconic.theme.black.icons.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.Collections;

public final class SettingsFragment extends Fragment {

	private final int enabledState = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
	private final int disabledState = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
	private final int dontKillApp = PackageManager.DONT_KILL_APP;

	public SettingsFragment() {
	}

	@Override
	public final void c() {
		super.c();
		ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "settings").a());
	}

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_settings, container, false);
	}

	/**
	 * Uses decimal units, dividing by powers of 1000 rather than 1024. Below 1000 the raw count is
	 * printed, so 999 gives "999 B", and negative values also take this branch. Otherwise the
	 * exponent is the floor of log base 1000: 1500 gives a ratio of about 1.06, so exponent 1,
	 * prefix k and "1.5 kB"; 2500000 gives exponent 2 and "2.5 MB". Long.MAX_VALUE reaches
	 * exponent 6, the last prefix E, so charAt stays in range. String.format uses the default
	 * locale, so the decimal separator may be a comma.
	 */
	public static String formatBytes(long bytes) {
		String formatted;
		if (bytes < 1000) {
			formatted = bytes + " B";
		} else {
			int exponent = (int) (Math.log(bytes) / Math.log(1000D));
			String prefix = "" + ("kMGTPE").charAt(exponent - 1);
			formatted = String.format("%.1f %sB", (double) bytes / Math.pow(1000D, exponent),
					prefix);
		}
		return formatted;
	}

	@Override
	public final void c(Bundle savedInstanceState) {
		super.c(savedInstanceState);
		((ActionBarActivity) D).getSupportActionBar().setTitle("Settings");
		ListView themeAppList = (ListView) S.findViewById(R.id.listview_theme_app);
		ListView removeList = (ListView) S.findViewById(R.id.listview_remove);
		TextView cacheText = (TextView) S.findViewById(R.id.cachetext);
		Button cacheButton = (Button) S.findViewById(R.id.cachebutton);
		TextView directoryText = (TextView) S.findViewById(R.id.appdirectorytext);
		Button directoryButton = (Button) S.findViewById(R.id.appdirectorybutton);
		CheckBox drawerCheckBox = (CheckBox) S.findViewById(R.id.drawer_checkbox);
		// Any non-zero stored value checks the box, in line with DrawerCheckListener, which treats
		// every non-zero value as on.
		if (PreferenceStore.getDrawerOverlay(D) == 0) {
			drawerCheckBox.setChecked(false);
		} else {
			drawerCheckBox.setChecked(true);
		}
		long cacheSize = ThemeApp.getCacheSize();
		cacheText.setText(("Current Cache Size " + formatBytes(cacheSize)));
		long externalSize = ThemeApp.getExternalStorageSize();
		directoryText.setText("Current Dir Size " + formatBytes(externalSize));
		cacheButton.setOnClickListener(new CacheClearListener(this, cacheText));
		directoryButton.setOnClickListener(new TempClearListener(this, directoryText));
		drawerCheckBox.setOnClickListener(new DrawerCheckListener(this));
		String removeApps[] = f().getStringArray(R.array.settings_remove);
		ArrayList<String> removeAppList = new ArrayList<>();
		Collections.addAll(removeAppList, removeApps);
		String themeApps[] = f().getStringArray(R.array.settings_theme_app);
		ArrayList<String> themeAppNames = new ArrayList<>();
		Collections.addAll(themeAppNames, themeApps);
		String themes[] = f().getStringArray(R.array.settings_theme);
		ArrayList<String> arrayThemes = new ArrayList<>();
		Collections.addAll(arrayThemes, themes);
		String removeDetails[] = f().getStringArray(R.array.settings_details_remove);
		ArrayList<String> arrayRemove = new ArrayList<>();
		Collections.addAll(arrayRemove, removeDetails);
		String themeAppDetails[] = f().getStringArray(R.array.settings_details_theme_app);
		ArrayList<String> arrayThemeApps = new ArrayList<>();
		Collections.addAll(arrayThemeApps, themeAppDetails);
		String themeDetails[] = f().getStringArray(R.array.settings_details_theme);
		ArrayList<String> arrayThemeDetails = new ArrayList<>();
		Collections.addAll(arrayThemeDetails, themeDetails);
		themeAppList.setAdapter(new SettingsListAdapter(D, themeApps,
				themeAppDetails));
		removeList.setAdapter(new SettingsListAdapter(D, removeApps,
				removeDetails));
		// Only row 0 of each list acts on a tap; see RemoveItemListener and ThemeItemListener.
		removeList.setOnItemClickListener(new RemoveItemListener(this));
		themeAppList.setOnItemClickListener(new ThemeItemListener(this));
	}

	/**
	 * Names LauncherActivity within this app; RemoveOptionCallback enables or disables this
	 * component.
	 */
	final ComponentName launcherComponent() {
		return new ComponentName(D, LauncherActivity.class);
	}
}

/*
 * Robolectric tests of the icon pack screens, with a licence recorded before each test. They enter
 * MainActivity as a user or another app would: through the drawer, a launcher's icon-pick action,
 * a search suggestion or a view URI. They then check the grid of 12 icons and list of 4 docks, the
 * name dialog or toast for a tapped icon, and the icon handed back to a picker. Other tests cover
 * the changelog dialog, the build-number check, the appfilter parser and a picker that waits for
 * the icon loader.
 */
package iconic.theme.black.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import iconic.theme.black.icons.core.icon.IconLoaderTask;
import iconic.theme.black.icons.core.icon.IconRegistry;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;
import iconic.theme.black.icons.fragment.flags.ThemeFlags;
import iconic.theme.black.icons.utils.AppFilterParser;
import iconic.theme.black.icons.utils.ThemeManager;
import iconic.theme.black.icons.utils.VersionChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {
    /**
     * Starting MainActivity with this action puts the screen in picker mode.
     */
    static final String PICK = "org.adw.launcher.icons.ACTION_PICK_ICON";

    @Before
    public void licensed() {
        AppHost.licensed();
    }

    /**
     * data may be null, as it is for the pick actions.
     */
    static MainActivity start(String action, Uri data) {
        return AppHost.start(new Intent(action, data).setClass(AppHost.app(), MainActivity.class));
    }

    static MainActivity openIcons() {
        MainActivity a = AppHost.start();
        // Drawer position 4 opens the Icons screen, and settle lets it load.
        NavDrawerActivity.drawerList.performItemClick(null, 4, 4);
        AppHost.settle();
        return a;
    }

    static GridView grid(Activity a) {
        return a.findViewById(R.id.grid);
    }

    // Taps a cell of the icon grid (its overlay) or of the docks list (its thumbnail)
    static void tap(Activity a, boolean dock, int position) {
        if (dock) {
            ListView list = a.findViewById(android.R.id.list);
            // Asks the adapter for a new row view and clicks its part, rather than clicking a row
            // that is on screen.
            list.getAdapter().getView(position, null, list).findViewById(R.id.wp_thumb).performClick();
        } else {
            GridView g = grid(a);
            g.getAdapter().getView(position, null, g).findViewById(R.id.overlay).performClick();
        }
        AppHost.settle();
    }

    static String dialogName() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Reads the name field of the newest dialog, which must be showing.
        return ((TextView) d.findViewById(R.id.icon_name_text)).getText().toString();
    }

    static void assertHandedBack(Activity a, int icon) {
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        // A picker result holds a bitmap under "icon" and a shortcut resource whose name must
        // match the tapped drawable, and the activity must be finishing.
        assertNotNull((Bitmap) result.getParcelableExtra("icon"));
        Intent.ShortcutIconResource res = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(a.getResources().getResourceName(icon), res.resourceName);
        assertTrue(a.isFinishing());
    }

    static String suggestion(String text) {
        // Runs the search provider's suggest query for the text; exactly one row must match, and
        // its suggest_intent_data is the URI that opens that icon.
        Cursor c = AppHost.app().getContentResolver().query(
                Uri.parse("content://iconic.theme.black.icons.search/search_suggest_query/" + text), null, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        return c.getString(c.getColumnIndexOrThrow("suggest_intent_data"));
    }

    @Test
    public void iconsScreenShowsThePackAndNamesIcons() {
        MainActivity a = openIcons();
        // Twelve icons in the grid and four docks in the list.
        assertEquals(12, grid(a).getAdapter().getCount());
        assertEquals(4, ((ListView) a.findViewById(android.R.id.list)).getAdapter().getCount());
        tap(a, false, 0);
        assertEquals("Browser", dialogName());
        // The last cell, index 11, has no name, so a toast shows instead of the dialog.
        tap(a, false, 11);
        assertEquals("No name for this icon!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launcherPickerGetsTheTappedIconBack() {
        // Picker mode shows the same 12 icons; cell 1 is the camera icon.
        MainActivity a = start(PICK, null);
        assertEquals(12, grid(a).getAdapter().getCount());
        tap(a, false, 1);
        assertHandedBack(a, R.drawable.icon_camera);
    }

    @Test
    public void searchSuggestionShowsNameOrHandsIconBack() {
        Uri browser = Uri.parse(suggestion("brow"));
        // In normal mode the suggestion's URI opens the name dialog.
        start(Intent.ACTION_VIEW, browser);
        assertEquals("Browser", dialogName());

        MainActivity picker = start(Intent.ACTION_GET_CONTENT, null);
        // A picker that receives the same URI through onNewIntent returns the icon rather than
        // naming it.
        picker.onNewIntent(new Intent(Intent.ACTION_VIEW, browser));
        assertHandedBack(picker, R.drawable.icon_browser);
    }

    @Test
    public void changelogOnNewerBuildAndFromMenu() {
        SharedPreferences prefs = AppHost.app().getSharedPreferences(AppHost.app().getString(R.string.theme_title), 0);
        // A stored build of 1, below this build, makes start show the changelog and store 2.
        prefs.edit().putInt("Build Number", 1).commit();
        MainActivity a = AppHost.start();
        assertChangelog(a);
        assertEquals(2, prefs.getInt("Build Number", 0));
        ShadowDialog.getLatestDialog().dismiss();

        // The menu item shows the same dialog with no change of build.
        shadowOf(a).clickMenuItem(R.id.menu_item_changelog);
        AppHost.settle();
        assertChangelog(a);
    }

    static void assertChangelog(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The page follows the theme: theme 0 loads the light page, any other value the dark one.
        String page = ThemeManager.getTheme(a) == 0 ? "changelog_light.html" : "changelog_dark.html";
        assertEquals("file:///android_asset/" + page, shadowOf((WebView) d.findViewById(R.id.webview)).getLastLoadedUrl());
        // The dialog's icon grid gets its adapter later, so it is awaited before its 4 icons are
        // counted.
        assertTrue(AppHost.waitFor(() -> ((GridView) d.findViewById(R.id.icon_grid)).getAdapter() != null));
        assertEquals(4, ((GridView) d.findViewById(R.id.icon_grid)).getAdapter().getCount());
    }

    // After a launcher took a dock, the Icons screen names icons again instead of ending the app.
    @Test
    public void pickerModeEndsWithThePick() {
        // A launcher theme action opens picker mode, and the dock list's first thumbnail is
        // tapped.
        MainActivity picker = start("com.novalauncher.THEME", null);
        tap(picker, true, 0);
        assertHandedBack(picker, R.drawable.dock_apps);
        assertFalse(ThemeFlags.enabled);

        MainActivity a = openIcons();
        tap(a, false, 2);
        assertEquals("Calendar", dialogName());
        assertFalse(a.isFinishing());
    }

    // A picker opened while the pack is still loading shows the icons once the loader is done.
    @Test
    public void pickerWaitsForTheLoader() {
        // Waits for the registry's load to finish, then clears the loaded icons so the picker
        // starts with none.
        AppHost.waitFor(() -> IconRegistry.loadTask.getStatus() == AsyncTask.Status.FINISHED);
        IconLoaderTask.icons = null;
        MainActivity a = start(PICK, null);
        // With no icons loaded, the grid does not exist yet.
        assertEquals(null, grid(a));
        // A new loader tied to this activity; once it finishes, the grid gets an adapter and the
        // pending view is hidden.
        IconLoaderTask loader = new IconLoaderTask();
        loader.context = a;
        loader.execute();
        assertTrue(AppHost.waitFor(() -> grid(a) != null && grid(a).getAdapter() != null));
        assertEquals(View.GONE, a.findViewById(R.id.pending).getVisibility());
        tap(a, false, 1);
        assertHandedBack(a, R.drawable.icon_camera);
    }

    @Test
    public void searchForAnUnnamedIconGivesTheToast() {
        // The icon URI carries the drawable's resource id; icon_settings has no name, so the toast
        // shows.
        start(Intent.ACTION_VIEW, Uri.parse("content://iconic.theme.black.icons.search/icon/" + R.drawable.icon_settings));
        assertEquals("No name for this icon!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appFilterComponentsArePackageSlashActivity() {
        // Clears the parsed list so loadAppFilter fills it afresh: 12 components, Chrome's first.
        AppFilterParser.appFilterComponents.clear();
        AppFilterParser.loadAppFilter(AppHost.app());
        assertEquals(12, AppFilterParser.getAppFilterComponents().size());
        assertEquals("com.android.chrome/com.google.android.apps.chrome.Main", AppFilterParser.getAppFilterComponents().get(0));
    }

    @Test
    public void onlyANewerBuildCountsAsNew() {
        SharedPreferences prefs = AppHost.app().getSharedPreferences("builds", 0);
        prefs.edit().putInt("Build Number", 1).commit();
        // This build is 2: a stored 1 gives 0 and is raised, the next call on the now equal value
        // gives 1, and a stored 5 above it gives 1 and stays 5.
        assertEquals(0, VersionChecker.updateBuildNumber(AppHost.app(), prefs));
        assertEquals(1, VersionChecker.updateBuildNumber(AppHost.app(), prefs));
        prefs.edit().putInt("Build Number", 5).commit();
        assertEquals(1, VersionChecker.updateBuildNumber(AppHost.app(), prefs));
        assertEquals(5, prefs.getInt("Build Number", 0));
    }
}

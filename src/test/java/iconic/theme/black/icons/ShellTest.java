/*
 * Robolectric tests for MainActivity's shell: the launcher entry, drawer, home cards, contact and
 * about links, help spinner, settings, theme and drawer-overlay choices, and back handling. A
 * @Before hook records a licence so each test starts past the licence check. main holds the
 * current activity, and restart replaces it when a setting relaunches. row, click and choose act
 * and then settle. tag, opened, highlighted and overlay read back the fragment in the content
 * frame, the last started URL, the rows drawn in the theme colour, and where the toolbar sits.
 */
package iconic.theme.black.icons;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.a.a.a.ak;

import iconic.theme.black.icons.fragment.SettingsFragment;
import iconic.theme.black.icons.fragment.drawer.DrawerItem;
import iconic.theme.black.icons.fragment.drawer.DrawerMenuItem;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;
import iconic.theme.black.icons.utils.PreferenceStore;
import iconic.theme.black.icons.utils.ThemeManager;
import iconic.theme.black.icons.utils.state.ThemeState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Prefix of Play Store details pages; the tests append a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Set by each test that starts the activity and replaced by restart.
     */
    private MainActivity main;

    @Before
    public void licensed() {
        // Without a recorded licence, start would stop at the licence screen instead of home.
        AppHost.licensed();
    }

    private String tag() {
        // Each screen's fragment carries a tag such as "home" or "launcher", so the tag names the
        // screen now shown.
        return main.getFragmentManager().findFragmentById(R.id.content_frame).getTag();
    }

    private void row(int position) {
        ListView list = NavDrawerActivity.drawerList;
        // The row's view is built through the adapter and passed in, so click handlers that read
        // the view get one; the position also serves as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppHost.settle();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        AppHost.settle();
    }

    private String opened() {
        // This consumes the next started intent; if nothing was started, getDataString throws a
        // NullPointerException here.
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    private int color(int id) {
        return main.getResources().getColor(id);
    }

    /** Picks item `which` in the latest list dialog and presses its positive button. */
    private static void choose(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(which);
        // Clicking the item only selects it, and the positive button confirms the choice.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /** The activity restarted: the old one finishes and the new one starts through setup. */
    private void restart() {
        assertTrue(main.isFinishing());
        // The test starts the intent that the finishing activity launched, so the new instance
        // reads the stored setting.
        main = AppHost.start(shadowOf(main).getNextStartedActivity());
    }

    /** Reopens the drawer and gives the rows it draws highlighted (label in the theme colour). */
    private List<Integer> highlighted() {
        main.drawerLayout.openDrawer(Gravity.START);
        AppHost.settle();
        ListView list = NavDrawerActivity.drawerList;
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.navmenuitem_label);
            if (label != null && label.getCurrentTextColor() == color(R.color.theme)) {
                // Child i is adapter position firstVisiblePosition + i, so positions stay right
                // when the list is scrolled.
                rows.add(list.getFirstVisiblePosition() + i);
            }
        }
        return rows;
    }

    /** Overlay: the toolbar sits inside the drawer layout; otherwise above it. */
    private boolean overlay() {
        // The check compares the toolbar's grandparent, so it relies on the toolbar sitting
        // exactly one container deep.
        return NavDrawerActivity.toolbar.getParent().getParent() == main.drawerLayout;
    }

    @Test
    public void startOpensMainInTheStoredThemeWithTheDrawerAndHome() {
        // Theme 0 is stored before start, and the light popup theme and the light drawer icon
        // confirm it was applied.
        AppHost.app().getSharedPreferences("my_prefs", 0).edit().putInt("app_theme", 0).commit();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // LauncherActivity only forwards: it finishes and starts MainActivity.
        assertTrue(launcher.isFinishing());
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        main = AppHost.start(intent);
        assertEquals(R.style.ThemeOverlay_AppCompat_Light, NavDrawerActivity.toolbar.getPopupTheme());
        Adapter rows = NavDrawerActivity.drawerList.getAdapter();
        // There are 11 rows: the header, six screens, a blank separator and three footer rows.
        assertEquals(11, rows.getCount());
        assertEquals(R.drawable.app_ic_slide_home_light, ((DrawerMenuItem) rows.getItem(1)).icon);
        assertEquals("home", tag());
        // Row 1, Home, is checked at start.
        assertTrue(NavDrawerActivity.drawerList.isItemChecked(1));
        assertEquals(color(R.color.cardview_light_background),
                ((ColorDrawable) main.findViewById(R.id.card1_back).getBackground()).getColor());
        assertNotSame(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.DEFAULT_BOLD);
    }

    @Test
    public void drawerRowsOpenTheirScreensCheckTheRowSetTheTitleAndClose() {
        main = AppHost.start();
        ListView list = NavDrawerActivity.drawerList;
        String[] labels = {"Header", "Home", "Apply", "Wallpaper", "Icons", "Request", "Help", "",
                "Contact", "Rate", "More"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((DrawerItem) list.getAdapter().getItem(i)).getLabel());
            // Only the header (0) and the blank separator (7) are disabled.
            assertEquals(i != 0 && i != 7, list.getAdapter().isEnabled(i));
        }
        assertEquals("Contact", ((TextView) list.getAdapter().getView(8, null, list)
                .findViewById(R.id.navmenuitem_label)).getText().toString());
        // rows and tags pair by index. For row 3 the assertion below also accepts a "retry" tag,
        // and Home comes last.
        int[] rows = {2, 3, 4, 5, 6, 8, 1};
        String[] tags = {"launcher", "wallpaper", "icons", "iconrequest", "help", "contact", "home"};
        for (int i = 0; i < rows.length; i++) {
            main.drawerLayout.openDrawer(Gravity.START);
            row(rows[i]);
            String shown = tag();
            assertTrue(shown, shown.equals(tags[i]) || rows[i] == 3 && shown.equals("retry"));
            assertTrue(list.isItemChecked(rows[i]));
            assertEquals(labels[rows[i]], main.title.toString());
            // Each pick closes the drawer, and highlighted reopens it to read the label colours.
            assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
            // footer rows (Contact) draw no highlight; the row checked before them no longer shows one
            assertEquals(rows[i] == 8 ? Arrays.asList() : Arrays.asList(rows[i]), highlighted());
        }
    }

    @Test
    public void homeBannersDropInCardsTakeTheThemeAndButtonsOpenApplyAndStorePages() {
        main = AppHost.start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_icon_4).getVisibility());
        assertEquals(color(R.color.cardview_dark_background),
                ((ColorDrawable) main.findViewById(R.id.card5_back).getBackground()).getColor());
        // buttons and packages pair by index; each button opens the store page for its card's
        // package.
        int[] buttons = {R.id.button2, R.id.button3, R.id.button4, R.id.button5};
        int[] packages = {R.string.card2_package_name, R.string.card3_package_name,
                R.string.card4_package_name, R.string.card5_package_name};
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            assertEquals(STORE + main.getString(packages[i]), opened());
        }
        // With activity checking on, no store activity resolves, so each of the four clicks only
        // toasts, which gives the count of 4.
        shadowOf(AppHost.app()).checkActivities(true);
        for (int button : buttons) {
            click(button);
        }
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Cannot Find Play Store to open", ShadowToast.getTextOfLatestToast());
        // description1 leads to the apply screen and checks row 2; after back, fab1 reaches the
        // same screen.
        click(R.id.description1);
        assertEquals("launcher", tag());
        assertTrue(NavDrawerActivity.drawerList.isItemChecked(2));
        main.onBackPressed();
        AppHost.settle();
        click(R.id.fab1);
        assertEquals("launcher", tag());
    }

    @Test
    public void contactMailsTheTypedMessageAndOpensTheLinks() {
        main = AppHost.start();
        row(8);
        // An empty message is still sent, with EXTRA_TEXT set to "" rather than left out.
        for (String message : new String[] {"Hello there", ""}) {
            ((EditText) main.findViewById(R.id.editText)).setText(message);
            click(R.id.button);
            Intent chooser = shadowOf(main).getNextStartedActivity();
            // The mail intent arrives wrapped in a chooser, which carries it in EXTRA_INTENT.
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertEquals(message, mail.getStringExtra(Intent.EXTRA_TEXT));
            assertArrayEquals(new String[] {main.getString(R.string.app_email)},
                    mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        }
        // links and urls pair by index; each view opens the URL held in its string.
        int[] links = {R.id.web_chrome, R.id.social_gplus, R.id.social_twitter, R.id.web_blog};
        int[] urls = {R.string.app_website, R.string.app_gplus, R.string.app_twitter, R.string.app_blog};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            assertEquals(main.getString(urls[i]), opened());
        }
    }

    @Test
    public void aboutFromTheMenuOpensBlogStoreTwitterAndCommunity() {
        main = AppHost.start();
        row(8);
        // About is reached from the menu, here while on Contact, and it sets its own toolbar
        // title.
        shadowOf(main).clickMenuItem(R.id.menu_item_about);
        AppHost.settle();
        assertEquals("about", tag());
        assertEquals("About", NavDrawerActivity.toolbar.getTitle().toString());
        int[] links = {R.id.about_blog, R.id.about_playstore, R.id.about_twitter, R.id.about_community};
        String[] urls = {"http://blog.sample-studio.example", "market://search?q=pub:Sample+Studio",
                "http://www.twitter.com/sample_studio", "https://community.example/theme"};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            assertEquals(urls[i], opened());
        }
        // Once no activity resolves, the store link falls back to the toast.
        shadowOf(AppHost.app()).checkActivities(true);
        click(R.id.about_playstore);
        assertEquals("Cannot Find Play Store to open", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpSpinnerFillsTheCardAndTheButtonOpensTheChosenLauncher() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        AppHost.settle();
        row(6);
        // back from another app: the spinner stands in the toolbar again, in place of the title
        controller.pause().stop().restart().start().resume();
        assertEquals(0, main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        Spinner spinner = main.findViewById(R.id.spinner_nav);
        String[] launchers = main.getResources().getStringArray(R.array.launchers);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(launchers.length, spinner.getAdapter().getCount());
        // The launcher_nova entry is found by its label, not a fixed index; it is not installed,
        // so fab1 opens its store page.
        int nova = Arrays.asList(launchers).indexOf(main.getString(R.string.launcher_nova));
        spinner.setSelection(nova);
        AppHost.settle();
        assertEquals(launchers[nova], ((TextView) main.findViewById(R.id.help_title)).getText().toString());
        click(R.id.fab1);
        assertEquals(STORE + "com.teslacoilsw.launcher", opened());
    }

    @Test
    public void settingsClearsCachesAndRemovesOrRestoresTheLauncherEntry() {
        main = AppHost.start();
        shadowOf(main).clickMenuItem(R.id.menu_item_settings);
        AppHost.settle();
        assertEquals("settings", tag());
        assertTrue(((TextView) main.findViewById(R.id.cachetext)).getText().toString()
                .startsWith("Current Cache Size "));
        // The cache button and the app directory button each report success in a toast.
        click(R.id.cachebutton);
        assertEquals("Cache Cleared Successfully", ShadowToast.getTextOfLatestToast());
        click(R.id.appdirectorybutton);
        assertEquals("Temp Cleared Successfully", ShadowToast.getTextOfLatestToast());
        // The entry is LauncherActivity's component: choice 0 disables it and choice 1 enables it
        // again.
        ComponentName entry = new ComponentName(main, LauncherActivity.class);
        ListView remove = main.findViewById(R.id.listview_remove);
        int[] states = {PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED};
        for (int which = 0; which < 2; which++) {
            // Row 0 of the remove list opens the choice dialog.
            remove.performItemClick(null, 0, 0);
            choose(which);
            assertEquals(states[which], main.getPackageManager().getComponentEnabledSetting(entry));
        }
    }

    @Test
    public void trackingPreferenceStillReachesTheTrackerAfterAGarbageCollection() {
        // The collection runs before the writes, so the value read back after each write, true and
        // then false, must still follow the preference.
        System.gc();
        for (boolean on : new boolean[] {true, false}) {
            PreferenceManager.getDefaultSharedPreferences(AppHost.app()).edit().putBoolean("trackingPreference", on).commit();
            assertEquals(on, ak.a(AppHost.app()).c);
        }
    }

    @Test
    public void rateAndMoreOpenTheStoreOrToastWhenNothingHandlesIt() {
        main = AppHost.start();
        row(9);
        // Rate opens the market details for this app, and More opens the developer page. With
        // activities checked, Rate falls back to the toast.
        assertEquals("market://details?id=" + main.getPackageName(), opened());
        row(10);
        assertEquals("https://play.google.com/store/apps/developer?id="
                + main.getString(R.string.play_store_dev_name), opened());
        shadowOf(AppHost.app()).checkActivities(true);
        row(9);
        assertEquals("Cannot Find Play Store to open", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formatBytesUsesThousandBasedUnits() {
        // The US locale fixes the decimal point. Units step by 1000, so 999 stays in bytes,
        // 1500000 gives 1.5 MB, and Long.MAX_VALUE, about 9.22e18, gives 9.2 EB.
        Locale.setDefault(Locale.US);
        assertEquals("999 B", SettingsFragment.formatBytes(999));
        assertEquals("1.0 kB", SettingsFragment.formatBytes(1000));
        assertEquals("1.5 MB", SettingsFragment.formatBytes(1500000));
        assertEquals("9.2 EB", SettingsFragment.formatBytes(Long.MAX_VALUE));
    }

    @Test
    public void drawerOverlayBoxFlipsTheLayoutBothWays() {
        main = AppHost.start();
        // Overlay starts on. Each pass toggles the box, checks that 0 or 1 was stored, and
        // restarts, so the second pass finds it off and the end finds it on again.
        for (boolean over : new boolean[] {true, false}) {
            assertEquals(over, overlay());
            shadowOf(main).clickMenuItem(R.id.menu_item_settings);
            AppHost.settle();
            CheckBox box = main.findViewById(R.id.drawer_checkbox);
            assertEquals(over, box.isChecked());
            click(R.id.drawer_checkbox);
            assertEquals(over ? 0 : 1, PreferenceStore.getDrawerOverlay(main));
            restart();
        }
        assertTrue(overlay());
    }

    @Test
    public void themeChoiceStoresTheThemeAndRestartsInIt() {
        main = AppHost.start();
        shadowOf(main).clickMenuItem(R.id.menu_item_settings);
        AppHost.settle();
        ((ListView) main.findViewById(R.id.listview_theme_app)).performItemClick(null, 0, 0);
        // The theme dialog opens with position 1 checked; choosing 0 stores theme 0.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
        choose(0);
        assertEquals(0, ThemeManager.getTheme(main));
        restart();
        // After the restart the toolbar popup uses the light overlay, as on a start in theme 0.
        assertEquals(R.style.ThemeOverlay_AppCompat_Light, NavDrawerActivity.toolbar.getPopupTheme());
    }

    @Test
    public void backClosesTheDrawerLeavesAWallpaperReturnsHomeThenLeaves() {
        main = AppHost.start();
        row(6);
        main.drawerLayout.openDrawer(Gravity.START);
        // One back press with the drawer open closes the drawer and also returns from Help to Home
        // with row 1 checked.
        main.onBackPressed();
        AppHost.settle();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals("home", tag());
        assertEquals("Home", NavDrawerActivity.toolbar.getTitle());
        assertTrue(NavDrawerActivity.drawerList.isItemChecked(1));

        ThemeState.setWallpaperOpen(true);
        NavDrawerActivity.toolbar.setBackgroundColor(0xFF00FF00);
        // With a wallpaper open, back clears the flag, shows the Wallpaper title with row 3
        // checked, and replaces the colour set above with actionbar_bg.
        main.onBackPressed();
        assertFalse(ThemeState.wallpaperOpen);
        assertEquals("Wallpaper", NavDrawerActivity.toolbar.getTitle());
        assertTrue(NavDrawerActivity.drawerList.isItemChecked(3));
        assertEquals(color(R.color.actionbar_bg),
                ((ColorDrawable) NavDrawerActivity.toolbar.getBackground()).getColor());

        ThemeState.setWallpaperOpen(true);
        // Picking a drawer row also clears the flag, and back from Home then finishes the
        // activity.
        row(1);
        assertFalse(ThemeState.wallpaperOpen);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

/*
 * Tests the wallpaper feature end to end under Robolectric with native graphics. It covers the
 * manifest fetched at startup, the grid behind the fourth drawer row and the column dialog. It
 * also covers offline handling, the full-size page with Save, Apply and Exit, and the crop screen
 * that sets the system wallpaper. Before each test the app is licensed and the manifest awaited,
 * and after it the static manifest and wallpaper-open flag are cleared. Helpers open the grid,
 * open its first item and pick an options-menu item by title, and a few tests reach private
 * members of WallpaperPreviewFragment by reflection.
 */
package iconic.theme.black.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.j.a.bf;

import iconic.theme.black.icons.core.wallpaper.ManifestParser;
import iconic.theme.black.icons.core.wallpaper.Wallpaper;
import iconic.theme.black.icons.core.wallpaper.WallpaperItem;
import iconic.theme.black.icons.core.wallpaper.WallpaperManifest;
import iconic.theme.black.icons.core.wallpaper.crop.CropImageActivity;
import iconic.theme.black.icons.dialog.CropProgressDialog;
import iconic.theme.black.icons.fragment.WallpaperPreviewFragment;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;
import iconic.theme.black.icons.utils.PreferenceStore;
import iconic.theme.black.icons.utils.state.ThemeState;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersTest {
    /**
     * Colour of the first wallpaper. Once the toolbar takes this colour, openPage treats the image
     * as loaded, and saved and applied bitmaps are checked against it at one pixel.
     */
    private static final int CRIMSON = 0xFFE53935;

    @Before
    public void licensedWithManifest() {
        AppHost.licensed();
        assertTrue(AppHost.waitFor(() -> WallpaperManifest.wallpapers != null));
    }

    @After
    public void reset() {
        // Both are static fields, so they are cleared here and not left from one test for the
        // next.
        WallpaperManifest.wallpapers = null;
        ThemeState.setWallpaperOpen(false);
    }

    private static MainActivity openWallpapers() {
        MainActivity a = AppHost.start();
        // A null row view is passed, and only position and id 3 select the wallpaper row.
        NavDrawerActivity.drawerList.performItemClick(null, 3, 3);
        AppHost.settle();
        return a;
    }

    private static GridView grid(Activity a) {
        return (GridView) a.findViewById(R.id.gridview);
    }

    private static void menu(MainActivity a, String title) {
        // The PopupMenu only supplies an empty Menu. The activity's create and prepare callbacks
        // fill it as they would the options panel, so fragment items are included, and the first
        // item whose title matches is then selected.
        Menu m = new PopupMenu(a, a.findViewById(R.id.content_frame)).getMenu();
        a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, m);
        a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, m);
        for (int i = 0; i < m.size(); i++) {
            if (title.contentEquals(m.getItem(i).getTitle())) {
                a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, m.getItem(i));
                AppHost.settle();
                return;
            }
        }
        // Reached only when no item carries the title, which fails the test.
        fail("no menu item " + title);
    }

    /** Opens the first wallpaper and waits until its image is in and the toolbar is tinted from it. */
    private static WallpaperPreviewFragment openPage(MainActivity a) {
        tap(a);
        // The tap returns before the image loads, so waiting for the tint makes the later title
        // and menu checks see a loaded page.
        assertTrue(AppHost.waitFor(() -> toolbarColor() == CRIMSON));
        return (WallpaperPreviewFragment) a.getFragmentManager().findFragmentByTag("wallpaperfull");
    }

    private static void tap(MainActivity a) {
        grid(a).performItemClick(grid(a).getAdapter().getView(0, null, grid(a)), 0, 0);
    }

    private static int toolbarColor() {
        return ((ColorDrawable) NavDrawerActivity.toolbar.getBackground()).getColor();
    }

    /**
     * Always looks the field up on WallpaperPreviewFragment, so o must be an instance of it.
     * setAccessible allows private fields to be read.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = WallpaperPreviewFragment.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void manifestFetchedAtStartReachesWallpaperManifest() {
        // The first manifest entry holds the wallpaper list itself, expected to have three items
        // with Crimson first.
        ArrayList data = ((WallpaperItem) WallpaperManifest.wallpapers.get(0)).data;
        assertEquals(3, data.size());
        Wallpaper first = (Wallpaper) data.get(0);
        assertEquals("Crimson", first.name);
        assertEquals("https://walls.example/wallpapers/crimson.png", first.url);
    }

    @Test
    public void drawerRowShowsTheGridAndColumnsChangesTheCountAndKeepsIt() {
        MainActivity a = openWallpapers();
        GridView grid = grid(a);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(2, grid.getNumColumns());
        // Thumbnails load asynchronously, so the test waits until all three cells exist and the
        // third shows an image before reading its name.
        assertTrue(AppHost.waitFor(() -> grid.getChildCount() == 3
                && ((ImageView) grid.getChildAt(2).findViewById(R.id.wall_thumb)).getDrawable() != null));
        assertEquals("Emerald", ((TextView) grid.getChildAt(2).findViewById(R.id.wall_name)).getText().toString());

        menu(a, "Columns");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Row 2 stands for three columns. Reopening the grid still gives 3, so the choice is
        // stored and not merely applied to the current view.
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals(3, grid(a).getNumColumns());
        assertEquals(3, grid(openWallpapers()).getNumColumns());
    }

    @Test
    public void columnsDialogChecksTheStoredCountAndStoresTheChoice() {
        MainActivity a = openWallpapers();
        // Stored counts 1, 2 and 3 map to checked rows 0, 1 and 2. Each pass picks the next row:
        // with 3 stored (row 2), it clicks row (2+1)%3 = 0 and expects 1 to be stored.
        int[] stored = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            PreferenceStore.setNumberColumns(a, stored[i]);
            menu(a, "Columns");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(i, dialog.getListView().getCheckedItemPosition());
            shadowOf(dialog).clickOnItem((i + 1) % 3);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHost.settle();
            assertEquals(stored[(i + 1) % 3], PreferenceStore.getNumberColumns(a));
        }
    }

    @Test
    public void offlineTheWallpaperRowAndPageShowTheNoConnectionDialog() {
        MainActivity a = openWallpapers();
        CharSequence title = NavDrawerActivity.toolbar.getTitle();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        tap(a);
        AppHost.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.noconnection_msg), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        // After the dialog is dismissed no full page exists, the grid title stays and the open
        // flag stays false.
        assertNull(a.getFragmentManager().findFragmentByTag("wallpaperfull"));
        assertEquals(title, NavDrawerActivity.toolbar.getTitle());
        assertFalse(ThemeState.wallpaperOpen);

        // Reopening the wallpaper row while offline shows the dialog titled with the noconnection
        // string.
        NavDrawerActivity.drawerList.performItemClick(null, 3, 3);
        AppHost.settle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(a.getString(R.string.noconnection), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void withoutManifestTheRetryScreenFetchesAndShowsTheWallpapers() {
        // Clearing the manifest after setup makes the fragment show its retry view in place of the
        // grid.
        WallpaperManifest.wallpapers = null;
        MainActivity a = openWallpapers();
        assertNull(grid(a));
        a.findViewById(R.id.wall_retry).performClick();
        assertTrue(AppHost.waitFor(() -> {
            // Each check advances the main looper by 250 ms so delayed work posted by the retry
            // fetch can run before the grid is looked up again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return grid(a) != null;
        }));
        assertEquals(3, grid(a).getAdapter().getCount());
    }

    @Test
    public void wallpaperPageTitleTintSaveExitAndBack() {
        MainActivity a = openWallpapers();
        CharSequence title = NavDrawerActivity.toolbar.getTitle();
        int barColor = a.getResources().getColor(R.color.actionbar_bg);
        openPage(a);
        assertEquals("Crimson", NavDrawerActivity.toolbar.getTitle());
        assertTrue(ThemeState.wallpaperOpen);

        menu(a, "Save");
        // The saved file sits under external storage in the main, theme and wallpaper folders
        // named by string resources, and is named after the wallpaper.
        File saved = new File(Environment.getExternalStorageDirectory(), a.getString(R.string.main_external_storage_folder)
                + "/" + a.getString(R.string.theme_external_storage_folder)
                + "/" + a.getString(R.string.wallpaper_external_storage_folder) + "/Crimson.png");
        // Decoding the file and comparing a pixel shows the image itself was written, not just an
        // empty file.
        assertEquals(CRIMSON, android.graphics.BitmapFactory.decodeFile(saved.getPath()).getPixel(5, 5));
        assertEquals("Wallpaper Saved To, " + saved + "!", ShadowToast.getTextOfLatestToast());
        Intent scan = shadowOf(a.getApplication()).getBroadcastIntents().get(
                shadowOf(a.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.parse("file://" + saved), scan.getData());

        // Exit puts back the grid title and the actionbar_bg bar colour and clears the open flag.
        // Back, tested next, must do the same and also remove the full fragment.
        menu(a, "Exit");
        assertEquals(title, NavDrawerActivity.toolbar.getTitle());
        assertEquals(barColor, toolbarColor());
        assertFalse(ThemeState.wallpaperOpen);
        assertNotNull(grid(a));

        openPage(a);
        a.onBackPressed();
        AppHost.settle();
        assertEquals("Wallpaper", NavDrawerActivity.toolbar.getTitle());
        assertEquals(barColor, toolbarColor());
        assertNull(a.getFragmentManager().findFragmentByTag("wallpaperfull"));
    }

    @Test
    public void applyWritesShowsProgressOpensTheCropScreenWhichSetsTheWallpaper() {
        MainActivity a = openWallpapers();
        openPage(a);
        menu(a, "Apply");
        ShadowActivity shadow = shadowOf(a);
        // Apply does its work asynchronously, so the test waits until an activity has been started
        // for a result.
        assertTrue(AppHost.waitFor(() -> shadow.peekNextStartedActivityForResult() != null));
        CropProgressDialog progress = (CropProgressDialog) a.getFragmentManager().findFragmentByTag("DIALOG_CROP");
        // By the time the crop screen is started, the progress dialog has been shown and already
        // dismissed.
        assertTrue(ShadowDialog.getShownDialogs().contains(progress.progressDialog));
        assertFalse(progress.progressDialog.isShowing());

        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(6709, started.requestCode);
        assertEquals(CropImageActivity.class.getName(), started.intent.getComponent().getClassName());
        // The data must point at an existing file, so the image is written before the crop screen
        // starts. The width of 480 is the one bitmapLoadTarget gives a normal-mdpi screen.
        assertTrue(new File(started.intent.getData().getPath()).isFile());
        assertEquals(480, started.intent.getIntExtra("max_x", 0));
        assertEquals(800, started.intent.getIntExtra("aspect_y", 0));

        // The crop screen is built from that same intent. Pressing set must give the system
        // wallpaper a 480x800 bitmap that is crimson at its centre (240, 400), write the output
        // file and finish the screen.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        crop.findViewById(R.id.crop_set).performClick();
        Bitmap set = shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(480, set.getWidth());
        assertEquals(800, set.getHeight());
        assertEquals(CRIMSON, set.getPixel(240, 400));
        Uri output = started.intent.getParcelableExtra("output");
        assertTrue(new File(output.getPath()).isFile());
        assertTrue(crop.isFinishing());
    }

    @Test
    public void setWallpaperIntentOpensTheWallpapers() {
        // An ACTION_SET_WALLPAPER intent has to open MainActivity straight onto the grid and set
        // the flag saying it came that way.
        MainActivity a = AppHost.start(new Intent(Intent.ACTION_SET_WALLPAPER).setClass(AppHost.app(), MainActivity.class));
        assertTrue(ThemeState.fromWallpaperIntent);
        assertEquals(3, grid(a).getAdapter().getCount());
    }

    @Test
    public void scaleAndCropFillsTheTargetSize() throws Exception {
        Method scale = WallpaperPreviewFragment.class.getDeclaredMethod("scaleAndCrop", Bitmap.class, int.class, int.class);
        scale.setAccessible(true);
        // Rows are source width, source height, target width and target height. The output must
        // match the target whatever the source shape, for example 1000x500 (wide) into 1080x1920
        // (tall).
        int[][] cases = {{1000, 500, 1080, 1920}, {540, 960, 480, 800}, {1080, 1920, 1080, 1920}, {2000, 1000, 720, 1280}};
        for (int[] c : cases) {
            // It is invoked with a null receiver, which works only because scaleAndCrop is static.
            Bitmap out = (Bitmap) scale.invoke(null, Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ARGB_8888), c[2], c[3]);
            assertEquals(c[2], out.getWidth());
            assertEquals(c[3], out.getHeight());
        }
    }

    @Test
    public void bitmapLoadTargetChoosesTheSizeByScreen() throws Exception {
        // Each pair is a qualifier string and its expected target width: mdpi and small give 480,
        // normal-xhdpi and large 720, xxhdpi and xlarge 1080, and xxxhdpi and ldpi 1440.
        Object[][] cases = {{"normal-mdpi", 480}, {"small-hdpi", 480}, {"normal-xhdpi", 720}, {"large-hdpi", 720},
                {"normal-xxhdpi", 1080}, {"xlarge-xhdpi", 1080}, {"normal-xxxhdpi", 1440}, {"normal-ldpi", 1440}};
        Bitmap original = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        AppHost.start();
        for (Object[] c : cases) {
            // New qualifiers apply to activities created afterwards, so each pass builds a fresh
            // activity and sets it both into D and into the private activity field.
            RuntimeEnvironment.setQualifiers((String) c[0]);
            WallpaperPreviewFragment page = new WallpaperPreviewFragment();
            Field activity = WallpaperPreviewFragment.class.getDeclaredField("activity");
            activity.setAccessible(true);
            page.D = Robolectric.buildActivity(Activity.class).setup().get();
            activity.set(page, page.D);
            ((bf) field(page, "loadTarget")).a(original);
            int width = (Integer) c[1];
            assertEquals(c[0].toString(), width, field(page, "targetWidth"));
            Bitmap cropped = (Bitmap) field(page, "croppedBitmap");
            // At 1440 the 540x960 original is kept as the very same object. For any smaller width,
            // croppedBitmap is a new bitmap of exactly that width.
            if (width == 1440) {
                assertSame(original, cropped);
            } else {
                assertEquals(width, cropped.getWidth());
            }
        }
    }

    @Test
    public void parserRefusesABadDocument() throws Exception {
        // parse gives null for a missing wallpapers key, an entry without a url, and wallpapers
        // given as an object instead of an array.
        assertNull(ManifestParser.parse(new JSONObject("{\"walls\": []}")));
        assertNull(ManifestParser.parse(new JSONObject("{\"wallpapers\": [{\"name\": \"No url\"}]}")));
        assertNull(ManifestParser.parse(new JSONObject("{\"wallpapers\": {\"name\": \"x\", \"url\": \"y\"}}")));
    }
}

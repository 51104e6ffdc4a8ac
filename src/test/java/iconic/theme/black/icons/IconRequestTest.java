/*
 * Robolectric tests of the icon request screen and its zip helpers. Before each test, three
 * launcher apps with 48-pixel icons are installed in the shadow package manager and the
 * installed-apps list is rebuilt, so every test sees Alpha, Zeta, Chrome and this app. Tests open
 * the screen through LaunchersTest.open(5). send drives the send menu through the progress dialog
 * until the mail activity starts, then returns the sorted entries of the zip left behind.
 */
package iconic.theme.black.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.widget.ListView;
import android.widget.TextView;

import iconic.theme.black.icons.fragment.IconRequestFragment;
import iconic.theme.black.icons.utils.InstalledAppsLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IconRequestTest {
    /**
     * Registers pkg with the label as its non-localized name and one activity matching MAIN with
     * LAUNCHER, then gives it an icon.
     */
    static void launcherApp(String pkg, String label, String activity) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(AppHost.app().getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, activity);
        shadowOf(AppHost.app().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(AppHost.app().getPackageManager()).addIntentFilterForActivity(main, filter);
        icon(pkg);
    }

    static void icon(String pkg) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        shadowOf(AppHost.app().getPackageManager()).setApplicationIcon(pkg, new BitmapDrawable(AppHost.app().getResources(), bitmap));
    }

    @Before
    public void apps() throws Exception {
        launcherApp("com.example.zeta", "Zeta", "com.example.zeta.Main");
        launcherApp("com.example.alpha", "Alpha", "com.example.alpha.Main");
        launcherApp("com.android.chrome", "Chrome", "com.google.android.apps.chrome.Main");
        // The screen's class loads the list once per process; an earlier test may have loaded it with other apps.
        assertTrue(IconRequestFragment.baseFolderPath.length() > 0);
        InstalledAppsLoader.getInstalledApps().clear();
        InstalledAppsLoader.loadInstalledApps(AppHost.app());
    }

    static MainActivity requestScreen() {
        return LaunchersTest.open(5);
    }

    /**
     * Reads only the list's attached child views, so titles of rows that are not laid out are left
     * out.
     */
    static List<String> titles(MainActivity a) {
        ListView list = a.findViewById(R.id.icon_request_card_listview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.icon_request_main_inner_title)).getText().toString());
        }
        return titles;
    }

    static List<String> send(MainActivity a) throws Exception {
        shadowOf(a).clickMenuItem(R.id.menu_send);
        // The progress dialog shows while the request is built and is closed by the time the mail
        // activity starts; waitFor gives up after 10 s.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(AppHost.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The zip's name is the device name, a dash and the Android release.
        return entries(IconRequestFragment.baseFolderPath + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
    }

    static List<String> entries(String zip) throws Exception {
        List<String> names = new ArrayList<>();
        // Sorting makes comparisons independent of the order in which entries were written.
        for (ZipEntry e : Collections.list(new ZipFile(zip).entries())) names.add(e.getName());
        Collections.sort(names);
        return names;
    }

    @Test
    public void requestScreenShowsUnthemedAppsByLabel() {
        List<String> titles = titles(requestScreen());
        // Chrome, which the appfilter already lists, is absent, and the rest are ordered by label,
        // this app among them.
        assertEquals(Arrays.asList("Alpha", "Iconic Black Icons", "Zeta"), titles);
    }

    @Test
    public void tappingCardLeavesItsAppOutOfTheRequest() throws Exception {
        MainActivity a = requestScreen();
        ListView list = a.findViewById(R.id.icon_request_card_listview);
        // Child 0 is Alpha, first by label; the tapped card dims to alpha 0.4 and its icon stays
        // out of the zip.
        list.getChildAt(0).performClick();
        assertEquals(0.4f, list.getChildAt(0).getAlpha(), 0.01f);
        assertFalse(send(a).contains("files/alpha.png"));
    }

    @Test
    public void sendZipsIconsWithAppfilterAndOpensMail() throws Exception {
        MainActivity a = requestScreen();
        // Each requested app adds a png named from its label in lower case with spaces as
        // underscores, e.g. "Iconic Black Icons" becomes iconic_black_icons.png, next to
        // appfilter.xml.
        assertEquals(Arrays.asList("files/alpha.png", "files/appfilter.xml", "files/iconic_black_icons.png", "files/zeta.png"), send(a));
        // The started intent carries the mail intent in EXTRA_INTENT, which holds the app_email
        // address and a body listing each app's label above its package/activity.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.getString(R.string.app_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Alpha\ncom.example.alpha/com.example.alpha.Main"));
        String appfilter = new String(Files.readAllBytes(Paths.get(IconRequestFragment.baseFolderPath, "files", "appfilter.xml")));
        // appfilter maps each component to the drawable name that its png uses.
        assertTrue(appfilter.contains("<item component=\"ComponentInfo{com.example.alpha/com.example.alpha.Main}\" drawable=\"alpha\"/>"));
    }

    @Test
    public void sendWithoutMailAppShowsToast() {
        MainActivity a = requestScreen();
        // With activity checking on, Robolectric refuses to start an activity that nothing
        // resolves, so the mail intent fails and the screen reports that no email client exists.
        shadowOf(AppHost.app()).checkActivities(true);
        shadowOf(a).clickMenuItem(R.id.menu_send);
        assertTrue(AppHost.waitFor(() -> "There are no email clients installed.".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void sendUploadsEachAppsDetailsInItsOwnPost() throws Exception {
        send(requestScreen());
        Map<String, String> expected = new HashMap<>();
        expected.put("com.example.alpha", "Alpha");
        expected.put("com.example.zeta", "Zeta");
        expected.put("com.android.chrome", "Chrome");
        expected.put(AppHost.app().getPackageName(), "Iconic Black Icons");
        Map<String, String> posted = new HashMap<>();
        assertTrue(AppHost.waitFor(() -> {
            // Posts may arrive over several polls, so they are merged into one map keyed by the
            // "activity" field, a package name here, until all four apps appear with their names,
            // Chrome included.
            for (Map<String, String> post : standin.StandInServer.posts()) posted.put(post.get("activity"), post.get("name"));
            return posted.equals(expected);
        }));
    }

    @Test
    public void zipFolderNamesEntriesFromTheFolderAndDeleteRecursiveRemovesIt() throws Exception {
        // Builds cache/a holding x.png and sub/y.txt.
        File dir = new File(AppHost.app().getCacheDir(), "a");
        new File(dir, "sub").mkdirs();
        new FileOutputStream(new File(dir, "x.png")).close();
        new FileOutputStream(new File(dir, "sub/y.txt")).close();
        File zip = new File(AppHost.app().getCacheDir(), "a.zip");
        assertTrue(IconRequestFragment.zipFolder(dir.getPath(), zip.getPath()));
        // Entry names start with the folder's own name, and the nested file keeps its sub path.
        assertEquals(Arrays.asList("a/sub/y.txt", "a/x.png"), entries(zip.getPath()));
        assertTrue(IconRequestFragment.deleteRecursive(dir));
        assertFalse(dir.exists());
        // A second delete of the removed folder returns false.
        assertFalse(IconRequestFragment.deleteRecursive(dir));
    }
}

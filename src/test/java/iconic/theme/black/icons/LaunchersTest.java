/*
 * Robolectric tests for the launcher apply screen and the help screen's launcher button. install
 * registers a launcher package through IconRequestTest, and open records a licence, starts
 * MainActivity, clicks a drawer row and settles. item, text and started then read the grid rows
 * and the next started activity. The tests cover the order of installed launchers, the two-column
 * landscape layout, applying the pack to an installed launcher, sending a missing one to the Play
 * Store, and the help button.
 */
package iconic.theme.black.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;
import iconic.theme.black.icons.utils.LauncherIntents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchersTest {
    /**
     * Package names used both to install a launcher and to match the status text and intents that
     * name it.
     */
    static final String NOVA = "com.teslacoilsw.launcher", ACTION = "com.actionlauncher.playstore";

    static void install(String pkg) throws Exception {
        // The package serves as both label and package, with a ".Main" activity, so NOVA becomes
        // activity com.teslacoilsw.launcher.Main and getInstallStatus then answers "Installed" for
        // it.
        IconRequestTest.launcherApp(pkg, pkg, pkg + ".Main");
    }

    static MainActivity open(int drawerRow) {
        AppHost.licensed();
        MainActivity a = AppHost.start();
        // The tests use row 2 for the apply screen and row 6 for help; settle lets the fragment
        // change and layout run before any views are looked up.
        NavDrawerActivity.drawerList.performItemClick(null, drawerRow, drawerRow);
        AppHost.settle();
        return a;
    }

    static View item(MainActivity a, int i) {
        // This reads only rows already laid out as children, because getChildAt returns null past
        // them.
        return ((ViewGroup) a.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    static String text(MainActivity a, int i, int id) {
        return ((TextView) item(a, i).findViewById(id)).getText().toString();
    }

    static Intent started(MainActivity a) {
        // getNextStartedActivity consumes the intent, so each call sees a newer start; null means
        // nothing was started and fails here.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull(i);
        return i;
    }

    @Test
    public void applyScreenListsInstalledLaunchersFirst() throws Exception {
        install(NOVA);
        assertEquals("Installed", LauncherIntents.getInstallStatus(AppHost.app(), NOVA));
        assertEquals("Not Installed", LauncherIntents.getInstallStatus(AppHost.app(), ACTION));
        MainActivity a = open(2);
        GridView list = a.findViewById(R.id.recycler_view);
        // All 18 entries sit in one column in portrait, and NOVA's row comes first as the only
        // installed launcher, ahead of ACTION.
        assertEquals(18, list.getAdapter().getCount());
        assertEquals(1, list.getNumColumns());
        assertEquals("Nova", text(a, 0, R.id.launcher_name));
        assertEquals("Installed", text(a, 0, R.id.launcher_status));
        assertEquals("Action", text(a, 1, R.id.launcher_name));
        assertEquals("Not Installed", text(a, 1, R.id.launcher_status));
    }

    @Test
    @Config(qualifiers = "land")
    public void homeButtonOpensApplyScreenInTwoColumnsInLandscape() {
        AppHost.licensed();
        MainActivity a = AppHost.start();
        // In landscape the home button alone, with no drawer click, must reach the apply screen
        // laid out in two columns.
        a.findViewById(R.id.fab1).performClick();
        AppHost.settle();
        assertEquals(2, ((GridView) a.findViewById(R.id.recycler_view)).getNumColumns());
    }

    @Test
    public void tappingInstalledLauncherAppliesThePack() throws Exception {
        install(NOVA);
        MainActivity a = open(2);
        item(a, 0).performClick();
        Intent i = started(a);
        // Applying targets the installed launcher's package with its apply action and passes this
        // app's package name as the theme extra.
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", i.getAction());
        assertEquals(NOVA, i.getPackage());
        assertEquals(a.getPackageName(), i.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void tappingMissingLauncherOffersItFromTheStore() {
        MainActivity a = open(2);
        GridView list = a.findViewById(R.id.recycler_view);
        // Row 7 is built through the adapter because it may not be a laid-out child. Its click
        // shows a dialog whose positive button opens the store page.
        list.getAdapter().getView(7, null, list).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals("https://play.google.com/store/apps/details?id=com.bam.android.inspirelauncher",
                started(a).getDataString());
    }

    @Test
    public void helpButtonOpensChosenLauncherOrItsStorePage() throws Exception {
        install(ACTION);
        MainActivity a = open(6);
        a.findViewById(R.id.fab1).performClick();
        // With ACTION installed and the spinner at its default, fab1 launches that package. After
        // spinner entry 12 is chosen, which is NOVA and not installed, fab1 opens NOVA's store
        // page instead.
        assertEquals(ACTION, started(a).getComponent().getPackageName());
        ((Spinner) a.findViewById(R.id.spinner_nav)).setSelection(12);
        AppHost.settle();
        a.findViewById(R.id.fab1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + NOVA, started(a).getDataString());
    }
}

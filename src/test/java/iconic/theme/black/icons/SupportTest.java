/*
 * Checks how MainActivity's toolbar and navigation drawer work together. The toolbar's navigation
 * button and the home menu item both toggle the drawer. A fragment's own menu items join the
 * shared toolbar menu and leave it again when the user steps back. Each test starts from a
 * licensed app through AppHost, and the helpers read the content frame's fragment tag, join the
 * menu titles, or fire a toolbar item and let the app settle.
 */
package iconic.theme.black.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;

import iconic.theme.black.icons.core.wallpaper.WallpaperManifest;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private MainActivity main;

    @Before
    public void start() {
        AppHost.licensed();
        main = AppHost.start();
    }

    /**
     * Throws a NullPointerException when the content frame holds no fragment.
     */
    private String tag() {
        return main.getFragmentManager().findFragmentById(R.id.content_frame).getTag();
    }

    private String titles() {
        Menu menu = NavDrawerActivity.toolbar.getMenu();
        StringBuilder s = new StringBuilder();
        // Titles are joined with single spaces and the trailing one trimmed, giving for example
        // "Save Apply Exit".
        for (int i = 0; i < menu.size(); i++) s.append(menu.getItem(i).getTitle()).append(' ');
        return s.toString().trim();
    }

    private void tap(int id) {
        assertTrue(NavDrawerActivity.toolbar.getMenu().performIdentifierAction(id, 0));
        AppHost.settle();
    }

    private GridView openWallpapers() {
        assertTrue(AppHost.waitFor(() -> WallpaperManifest.wallpapers != null));
        ListView list = NavDrawerActivity.drawerList;
        // Clicks position 3, the wallpaper row, through the row view the adapter builds. The
        // manifest has to be loaded first, which is why the wait above comes before it.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        AppHost.settle();
        assertEquals("wallpaper", tag());
        return main.findViewById(R.id.gridview);
    }

    @Test
    public void toolbarHomeButtonOpensAndClosesTheDrawer() {
        ImageButton home = null;
        for (int i = 0; i < NavDrawerActivity.toolbar.getChildCount(); i++) {
            View child = NavDrawerActivity.toolbar.getChildAt(i);
            // The navigation button has no id here, so it is found as the ImageButton whose
            // drawable is the same object as the toolbar's navigation icon.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == NavDrawerActivity.toolbar.getNavigationIcon()) {
                home = (ImageButton) child;
            }
        }
        View drawer = NavDrawerActivity.drawerList;
        assertFalse(DrawerLayout.f(drawer));
        home.performClick();
        assertTrue(DrawerLayout.f(drawer));
        // The home item sent through the activity must close the drawer that the button opened, so
        // both paths drive the same drawer.
        shadowOf(main).clickMenuItem(android.R.id.home);
        assertFalse(DrawerLayout.f(drawer));
        home.performClick();
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void fragmentMenusJoinTheToolbarMenuAndExitGoesBackAStep() {
        GridView grid = openWallpapers();
        assertTrue(titles(), titles().endsWith("Columns"));
        assertTrue(NavDrawerActivity.toolbar.getMenu().findItem(R.id.menu_item_settings) != null);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        AppHost.settle();
        assertEquals("wallpaperfull", tag());
        assertEquals("Save Apply Exit", titles());
        // Item id 3 is expected to step back from the full view to the grid, bringing back the
        // Wallpaper title and the grid's Columns item.
        tap(3);
        assertEquals("wallpaper", tag());
        assertEquals("Wallpaper", NavDrawerActivity.toolbar.getTitle().toString());
        assertTrue(titles(), titles().endsWith("Columns"));
    }
}

/*
 * Base activity that builds a toolbar, a navigation drawer and the options menu from a
 * DrawerConfig that each subclass supplies through createConfig. onCreate reads the config first,
 * then wires the drawer list with its adapter and click listener, the drawer shadow and the
 * ActionBarDrawerToggle. The toggle is synced again in onPostCreate and told about configuration
 * changes. drawerList and toolbar are static so the adapter and click listener can reach them, and
 * they point at the views of the instance created last. Drawer clicks come back through
 * selectItem.
 */
package iconic.theme.black.icons.fragment.drawer;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ag;
import android.support.v4.view.bb;
import android.support.v4.view.q;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import com.a.a.c;
import com.a.a.g;
import com.a.a.v;
import com.h.a.a_2;

import iconic.theme.black.icons.DonateActivity;
import iconic.theme.black.icons.R;
import iconic.theme.black.icons.dialog.ChangelogIconsTask;
import iconic.theme.black.icons.fragment.AboutFragment;
import iconic.theme.black.icons.fragment.SettingsFragment;
import iconic.theme.black.icons.muzei.MuzeiSettings;
import iconic.theme.black.icons.utils.ThemeManager;

/**
 * Abstract base class for activities with a navigation drawer
 */
public abstract class NavDrawerActivity extends ActionBarActivity
{
    /**
     * Made in the constructor, so it posts to the looper of the thread that builds the activity.
     * The click listener uses it to close the drawer after a delay.
     */
    Handler handler;
    ag fragmentManager;
    
    private float drawerOffset = 0.0f;
    private ActionBarDrawerToggle drawerToggle;
    private FrameLayout contentFrame;
    
    DrawerConfig config;
    
    public DrawerLayout drawerLayout;
    /**
     * Static, so DrawerAdapter reads checked rows from it and the click listener sets them without
     * holding the activity.
     */
    public static ListView drawerList;
    public static Toolbar toolbar;
    
    public CharSequence drawerTitle;
    public CharSequence title;

    public NavDrawerActivity()
    {
        handler = new Handler();
        fragmentManager = getSupportFragmentManager();
    }

    public abstract DrawerConfig createConfig ();

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super .onCreate(savedInstanceState);
        
        // Must run first, since the layout, view ids, adapter, shadow and toggle strings below all
        // come from the config.
        config = createConfig ();
        
        // Inflate the layout
        setContentView (config.layout);
        
        // Set up the action bar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        
        // Theme 0 gives the toolbar's popup menus the light overlay; any other theme gives the
        // dark one.
        if (ThemeManager.getTheme(this) == 0)
        {
            toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Light);
        }
        else
        {
            toolbar.setPopupTheme(R.style.ThemeOverlay_AppCompat_Dark);
        }
        
        // Needs the toolbar found above; getSupportActionBar later in onCreate relies on this
        // call.
        setSupportActionBar(toolbar);
        
        // set status bar transparent
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            // The flag is OR-ed into the existing window flags, so the other flags are kept. It
            // only exists from KitKat on, hence the version check.
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);
            
            a_2 tintHelper = new a_2(this);
            tintHelper.a();
            tintHelper.b();
        }

        // get titles from sections
        title = drawerTitle = this.getTitle();

        this.drawerLayout = (DrawerLayout) findViewById(config.drawerLayoutId);
        this.contentFrame = (FrameLayout) findViewById(R.id.content_frame);

        // The list id comes from the config, so a subclass layout must contain a ListView with
        // that id before setAdapter can run.
        drawerList = (ListView) findViewById(config.listId);
        drawerList.setAdapter(config.adapter);

        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

        // set the drawer shadow on the start edge
        DrawerLayout layout = this.drawerLayout;
        // config.navIcon is used here as the drawable for the drawer shadow.
        Drawable shadow = layout.getResources().getDrawable(config.navIcon);
        // The shadow goes on whichever edge the result contains.
        int gravity = q.a(Gravity.START, bb.h(layout));
        // The left and right checks are independent, so a gravity holding both bits sets both
        // fields.
        if ((gravity & Gravity.LEFT) == Gravity.LEFT)
        {
            layout.f = shadow;
            layout.invalidate();
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT)
        {
            layout.g = shadow;
            layout.invalidate();
        }

        // enable ActionBar app icon to behave as action to toggle nav drawer
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, which skips the home-button setup.
        if(actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // create and set drawer toggle for drawer open/close events
        this.drawerToggle = new ActionBarDrawerToggle(
            this,
            this.drawerLayout,
            toolbar,
            config.openResId,
            config.closeResId);
        // The toggle uses the toolbar as its navigation button. openResId and closeResId are the
        // accessibility descriptions for opening and closing.
        this.drawerToggle.syncState();
        // Registered as the listener so the toggle's indicator follows the drawer as it slides,
        // opens and closes.
        this.drawerLayout.setDrawerListener(this.drawerToggle);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super .onSaveInstanceState(outState);
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState)
    {
        super .onPostCreate(savedInstanceState);

        // Syncing again after any restored state is applied makes the indicator match whether the
        // drawer is open.
        this.drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super .onConfigurationChanged(newConfig);

        // Forwarded so the toggle can reload its resources for the new configuration.
        this.drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onPrepareOptionsMenu (final Menu menu)
    {
        // This runs each time the menu is prepared; without clearing, every run would add the
        // items again.
        menu.clear ();

        getMenuInflater().inflate (R.menu.main_menu, menu);

        return super .onPrepareOptionsMenu (menu);
    }

    public abstract void selectItem (int position);

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        boolean result = true;
        // Runs for every selection, including home and unhandled ids, so row 0 is checked before
        // the switch.
        drawerList.setItemChecked(0, true);
        
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                // Home always reports the event as handled, whatever the toggle returns.
                this.drawerToggle.onOptionsItemSelected(item);
                break;
            }
            case R.id.menu_item_about:
            {
                fragmentManager.a().b(new AboutFragment(), "about").c();
                break;
            }
            case R.id.menu_item_changelog:
            {
                // The dialog's style follows applyThemeMode, while the changelog page below is
                // chosen by getTheme.
                c dialog = new g(this).
                        a().
                        a(R.layout.dialog_changelog, false).
                        a(android.R.string.ok).
                        c(ThemeManager.applyThemeMode(this) == 0 ?
                                v.a :
                                v.b).
                        e();
              
                WebView dialogWebView = (WebView) dialog.a().findViewById (R.id.webview);
              
                // transparent background behind the changelog page
                int theme = ThemeManager.getTheme(this);
                // Transparent so the dialog's own background shows behind the page.
                dialogWebView.setBackgroundColor(getResources().getColor(R.color.transparent));
                
                // Theme 0 loads the light page; any other theme loads the dark one.
                if(theme == 0)
                {
                    dialogWebView.loadUrl("file:///android_asset/changelog_light.html"); 
                }
                else
                {
                    dialogWebView.loadUrl("file:///android_asset/changelog_dark.html"); 
                }
                
                GridView iconGrid = (GridView) dialog.a().findViewById(R.id.icon_grid);
    
                iconGrid.setNumColumns(getResources().getInteger(R.integer.column_count_icon_dialog));
                // setColumnWidth takes pixels; with STRETCH_COLUMN_WIDTH the columns widen to fill
                // the row.
                iconGrid.setColumnWidth(96);
                iconGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                
                // change the dialog to contain icons
                ChangelogIconsTask loader = new ChangelogIconsTask(iconGrid);

                // The task needs its context set before execute starts it.
                loader.context = this;
                loader.execute();
                
                dialog.show();
                break;
            }
            case R.id.menu_item_settings:
            {
                fragmentManager.a().b(new SettingsFragment(), "settings").c();
                break;
            }
            case R.id.menu_item_muzeisettings:
            {
                Intent settingsIntent = new Intent(this, MuzeiSettings.class);
                
                // Repeats the row-0 check made above the switch.
                drawerList.setItemChecked(0, true);
                
                super.startActivity(settingsIntent);
                break;
            }
            case R.id.menu_item_donate:
            {
                Intent donateIntent;
                donateIntent = new Intent(this, DonateActivity.class);
                
                // Replaces the row-0 check made above the switch with row 1 before the activity
                // starts.
                drawerList.setItemChecked(1, true);
    
                this.startActivity(donateIntent);
                break;
            }
            default:
            {
                // Ids not handled here go to the superclass, whose answer is returned.
                result = super .onOptionsItemSelected(item);
            }
        }

        return result;
    }
    
    @Override
    public void setTitle(final CharSequence title)
    {
        this.title = title;
        // Stores the title in the field, then shows it on the support action bar.
        this.getSupportActionBar().setTitle(this.title);
    }
    
    final String tag = "AbstractNavDrawerActivity";
}

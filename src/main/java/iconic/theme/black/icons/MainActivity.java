/*
 * Runs the theme app's main screen: a navigation drawer whose items carry ids that selectItem maps
 * to content screens, plus dispatch of launching intents for search results, the system wallpaper
 * action and icon picking. onCreate first checks a stored licence flag, then shows the home
 * screen. When the build-number check returns 0, onCreate also clears the image caches and shows a
 * changelog dialog. The static fields selectedWallpaper, handler and currentActivity outlive any
 * one instance; selectedWallpaper is also saved and restored across recreation. Callbacks from the
 * wallpaper and icon-request screens show a progress dialog, find it again by tag to dismiss it,
 * and then launch the crop screen or an email chooser.
 */
package iconic.theme.black.icons;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.ag;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.Toast;

import com.a.a.c;
import com.a.a.g;
import com.a.a.v;
import com.c.a.d;
import com.google.a.a.a.aq;
import com.h.a.a_2;

import iconic.theme.black.icons.dialog.IconNameDialog;
import iconic.theme.black.icons.dialog.ChangelogIconsTask;
import iconic.theme.black.icons.dialog.CropProgressDialog;
import iconic.theme.black.icons.dialog.IconProgressDialog;
import iconic.theme.black.icons.core.icon.IconLauncher;
import iconic.theme.black.icons.core.icon.IconLoaderTask;
import iconic.theme.black.icons.core.wallpaper.CropSettings;
import iconic.theme.black.icons.core.wallpaper.NetworkChecker;
import iconic.theme.black.icons.core.wallpaper.WallpaperItem;
import iconic.theme.black.icons.core.wallpaper.WallpaperManifest;
import iconic.theme.black.icons.core.wallpaper.WallpaperRetryFragment;
import iconic.theme.black.icons.core.wallpaper.crop.CropImageActivity;
import iconic.theme.black.icons.core.wallpaper.crop.CropIntentBuilder;
import iconic.theme.black.icons.fragment.AboutFragment;
import iconic.theme.black.icons.fragment.ContactFragment;
import iconic.theme.black.icons.fragment.HelpFragment;
import iconic.theme.black.icons.fragment.HomeFragment;
import iconic.theme.black.icons.fragment.NavigationListener;
import iconic.theme.black.icons.fragment.IconsFragment;
import iconic.theme.black.icons.fragment.LicenseFragment;
import iconic.theme.black.icons.fragment.LauncherFragment;
import iconic.theme.black.icons.fragment.SettingsFragment;
import iconic.theme.black.icons.fragment.WallpaperFragment;
import iconic.theme.black.icons.fragment.WallpaperCallbacks;
import iconic.theme.black.icons.fragment.IconRequestFragment;
import iconic.theme.black.icons.fragment.drawer.DrawerAdapter;
import iconic.theme.black.icons.fragment.drawer.DrawerConfig;
import iconic.theme.black.icons.fragment.drawer.DrawerFooterItem;
import iconic.theme.black.icons.fragment.drawer.DrawerHeaderItem;
import iconic.theme.black.icons.fragment.drawer.DrawerItem;
import iconic.theme.black.icons.fragment.drawer.DrawerMenuItem;
import iconic.theme.black.icons.fragment.drawer.DrawerSpacerItem;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;
import iconic.theme.black.icons.fragment.flags.DrawerFlags;
import iconic.theme.black.icons.fragment.flags.ThemeFlags;
import iconic.theme.black.icons.utils.PreferenceStore;
import iconic.theme.black.icons.utils.ThemeManager;
import iconic.theme.black.icons.utils.VersionChecker;
import iconic.theme.black.icons.utils.state.ThemeState;

import java.util.ArrayList;
import java.util.List;

public class MainActivity
        extends NavDrawerActivity
        implements NavigationListener, WallpaperCallbacks {
    private final String tag = "MainActivity";
    /**
     * Bundle key under which onSaveInstanceState stores selectedWallpaper and onCreate reads it
     * back.
     */
    private final String listCacheKey = "list_cache";
    /**
     * Taken once from getSupportFragmentManager during construction; every screen change and
     * dialog lookup below goes through this same object.
     */
    ag fragmentManager2 = getSupportFragmentManager();
    /**
     * Set to the first manifest entry whenever the wallpaper screen is opened, and carried across
     * recreation through listCacheKey.
     */
    public static WallpaperItem selectedWallpaper;
    /**
     * Recreated on every onCreate on the main thread, so it always belongs to the most recently
     * created instance; getHandler returns it.
     */
    public static Handler handler;
    /**
     * Created by showLoading and dismissed by hideLoading, so hideLoading depends on showLoading
     * having run first.
     */
    private ProgressDialog progressDialog;
    /**
     * Holds the same list object as WallpaperManifest.wallpapers, assigned each time the wallpaper
     * screen opens.
     */
    public ArrayList<WallpaperItem> wallpapers;
    public static Activity currentActivity;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, which is the order Android needs for a theme to
        // affect views created during creation.
        ThemeManager.applyTheme(this);
        super.onCreate(savedInstanceState);
        d.a(this);
        currentActivity = this;
        handler = new Handler();
        // Until a licence is recorded the licence screen comes first and runs the check.
        if (!PreferenceStore.getLicenseCheck(this)) {
            // Adding the licence screen only when there is no saved state avoids a second copy on
            // recreation, since the fragment manager restores the previous one. The return skips
            // the home screen, the changelog and intent handling until a licence is recorded.
            if (savedInstanceState == null) fragmentManager2.a().b(new LicenseFragment(), "license").c();
            return;
        }

        if (savedInstanceState == null) {
            final HomeFragment homeFragment = new HomeFragment();
            fragmentManager2
                    .a()
                    .b(homeFragment, "home")
                    .c();
            // Index 1 is the Home entry, because index 0 of the drawer array built in createConfig
            // is the header.
            drawerList.setItemChecked(1, true);

            // The preferences file is named by the theme_title string. A result of 0 is the only
            // case that clears both image caches and shows the changelog.
            int buildNumber = VersionChecker.updateBuildNumber(this,
                    getSharedPreferences(getResources().getString(R.string.theme_title), MODE_PRIVATE));
            if (buildNumber == 0) {
                ThemeApp.getImageLoader().clearDiskCache();
                ThemeApp.getImageLoader().clearMemoryCache();
                final c changelogDialog =
                        new g(this)
                                .a()
                                .a(R.layout.dialog_changelog, false)
                                .a(android.R.string.ok)
                                .c(getDialogTheme())
                                .e();
                // The webview and the icon grid come from the dialog's custom layout
                // dialog_changelog, so both ids must exist in that layout.
                WebView webview = (WebView) changelogDialog.a().findViewById(R.id.webview);
                // Theme value 0 selects the light background colour and the light HTML asset;
                // every other value selects the dark pair.
                if (ThemeManager.getTheme(this) == 0) {
                    webview.setBackgroundColor(
                            getResources().getColor(R.color.background_floating_material_light));
                    webview.loadUrl("file:///android_asset/changelog_light.html");
                } else {
                    webview.setBackgroundColor(
                            getResources().getColor(R.color.background_floating_material_dark));
                    webview.loadUrl("file:///android_asset/changelog_dark.html");
                }
                GridView iconGrid = (GridView) changelogDialog.a().findViewById(R.id.icon_grid);
                // The column count comes from resources; 96 is the requested column width, and
                // STRETCH_COLUMN_WIDTH widens the columns to fill the row.
                iconGrid.setNumColumns(getResources().getInteger(R.integer.column_count_icon_dialog));
                iconGrid.setColumnWidth(96);
                iconGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                ChangelogIconsTask task = new ChangelogIconsTask(iconGrid);
                // The activity is assigned before execute so that the task already has it when it
                // runs.
                task.activity = this;
                task.execute();
                changelogDialog.show();
            }
        } else {
            // restore data
            selectedWallpaper = (WallpaperItem) savedInstanceState.get(listCacheKey);
        }

        // This runs for both fresh and restored creation; intents that arrive later at a running
        // instance come through onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Send a screen view to Google Analytics
        ThemeApp.getTracker().a(
                aq.b()
                        .a("&cd", "MainActivity")
                        .a());
    }

    /**
     * Maps the mode from ThemeManager.applyThemeMode to one of two dialog theme constants: 0
     * selects v.a and any other value selects v.b. Used by the changelog and no-connection
     * dialogs.
     */
    private int getDialogTheme() {
        return ThemeManager.applyThemeMode(this) == 0
                ? v.a
                : v.b;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // An intent delivered to a running instance goes through the same dispatch as the
        // launching intent.
        handleIntent(intent);
    }

    /**
     * Tests three intent kinds in turn: a search VIEW, the system set-wallpaper action, and four
     * icon-pick actions. An intent carries one action, so at most one of the three blocks does any
     * work.
     */
    private void handleIntent(final Intent intent) {
        String action = intent.getAction();

        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            // The data URI points at a search-suggestion row; only its first row is read, using
            // the suggest_icon_1 and suggest_text_1 columns.
            Cursor cursor = managedQuery(uri, null, null, null, null);
            // ThemeFlags is enabled by the icon-pick path below. Without it, the tapped result
            // opens a dialog naming the icon; with it, the icon id goes to IconLauncher.selectIcon
            // instead.
            if (ThemeFlags.enabled != true) {
                try {
                cursor.moveToFirst();
                // getColumnIndexOrThrow throws if the column is missing. That, or any other
                // failure in this block, such as an empty cursor, ends in the toast below.
                Integer iconId = cursor.getInt(cursor.getColumnIndexOrThrow("suggest_icon_1"));
                String name = cursor.getString(cursor.getColumnIndex("suggest_text_1"));
                IconNameDialog iconNameDialog = new IconNameDialog(iconId, name);
                iconNameDialog.a(getSupportFragmentManager()
                        , "Dialog");
                } catch (Exception e) {
                    Toast.makeText(this, "No name for this icon!", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (cursor != null) {
                    cursor.moveToFirst();
                    Integer iconId = cursor.getInt(cursor.getColumnIndexOrThrow("suggest_icon_1"));
                    IconLauncher.selectIcon(this, iconId);

                }
            }
        }

        // Reset on every intent and set back to true only when the set-wallpaper action actually
        // opens the wallpaper screen.
        ThemeState.fromWallpaperIntent = false;

        if (action != null && action.equalsIgnoreCase(Intent.ACTION_SET_WALLPAPER)) {
            // There are three outcomes: with no network, a dialog handled by
            // MainNoInternetHandler; with no loaded manifest, the retry screen; otherwise, the
            // wallpaper screen opened on the first wallpaper.
            if (!NetworkChecker.isConnected(this)) {
                    c materialDialog =
                            new g(this)
                                    .a(getString(R.string.noconnection))
                                    .b(getString(R.string.noconnection_msg))
                                    .c("Okay")
                                    .b(getResources().getColor(R.color.theme))
                                    .a(new MainNoInternetHandler(this))
                                    .c(getDialogTheme())
                                    .e();

                    materialDialog.show();
            } else if (WallpaperManifest.wallpapers == null) {
                    fragmentManager2
                            .a()
                            .b(new WallpaperRetryFragment(), "retry")
                            .c();
            } else {
                ThemeState.fromWallpaperIntent = true;
                Fragment wallpaperFragment = new WallpaperFragment();
                Bundle bundle = new Bundle();

                wallpapers = WallpaperManifest.wallpapers;
                // Assumes the manifest list has at least one entry, since get(0) on an empty list
                // throws.
                selectedWallpaper = wallpapers.get(0);
                // The wallpaper screen receives the selected item's data under the key
                // WallpaperFrag_data.
                bundle.putSerializable("WallpaperFrag_data", selectedWallpaper.data);
                wallpaperFragment.e(bundle);
                fragmentManager2
                        .a()
                        .b(wallpaperFragment, "wallpaper")
                        .c();
            }
        }

        // The match ignores case and covers the two platform pick actions and two
        // launcher-specific action strings.
        if (action != null && (action.equalsIgnoreCase(Intent.ACTION_GET_CONTENT) ||
                action.equalsIgnoreCase(Intent.ACTION_PICK) ||
                action.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON") ||
                action.equalsIgnoreCase("com.novalauncher.THEME"))) {
            // Both branches open the icons screen, set its title, check drawer index 4 and enable
            // ThemeFlags. Only the branch where icons are not yet loaded also sets
            // DrawerFlags.enabled.
            if (IconLoaderTask.icons == null) {
                DrawerFlags.enabled = true;
                fragmentManager2
                        .a()
                        .b(new IconsFragment(), "icons")
                        .c();
                setTitle(getResources().getString(R.string.icon_title));
                drawerList.setItemChecked(4, true);
                // With this flag on, a later search VIEW intent selects the icon instead of
                // showing its name.
                ThemeFlags.setEnabled(true);
            } else {
                fragmentManager2
                        .a()
                        .b(new IconsFragment(), "icons")
                        .c();
                setTitle(getResources().getString(R.string.icon_title));
                drawerList.setItemChecked(4, true);
                ThemeFlags.setEnabled(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Skipped while no wallpaper has been selected, so the restore in onCreate then finds no
        // entry.
        if (selectedWallpaper != null) {
            outState.putSerializable(listCacheKey, selectedWallpaper);
        }
        super.onSaveInstanceState(outState);
    }

    @Override

    public final DrawerConfig createConfig() {
        // The 11 slots are: header at 0, six menu items at 1–6 with ids 101–106, a spacer at 7,
        // and footer items at 8–10 with ids 201, 204 and 205. The ids are what selectItem switches
        // on; the indices are what setItemChecked uses (1 Home, 3 Wallpaper, 4 Icons).
        final DrawerItem[] items = new DrawerItem[11];

        final DrawerHeaderItem headerItem = new DrawerHeaderItem();
        headerItem.label = "Header";
        items[0] = headerItem;

        items[1] = DrawerMenuItem.create(101,
                getString(R.string.nav_home), ThemeManager.getHomeIcon(), this);
        items[2] = DrawerMenuItem.create(102,
                getString(R.string.nav_apply), ThemeManager.getApplyIcon(), this);
        items[3] = DrawerMenuItem.create(103,
                getString(R.string.nav_wallpaper), ThemeManager.getWallpaperIcon(), this);
        items[4] = DrawerMenuItem.create(104,
                getString(R.string.nav_icons), ThemeManager.getIconsIcon(), this);
        items[5] = DrawerMenuItem.create(105,
                getString(R.string.nav_request), ThemeManager.getRequestIcon(), this);
        items[6] = DrawerMenuItem.create(106,
                getString(R.string.nav_help), ThemeManager.getHelpIcon(), this);

        final DrawerSpacerItem spacerItem = new DrawerSpacerItem();
        spacerItem.label = "";
        items[7] = spacerItem;

        items[8] = DrawerFooterItem.create(201, getString(R.string.nav_contact));
        items[9] = DrawerFooterItem.create(204, getString(R.string.nav_rate));
        items[10] = DrawerFooterItem.create(205, getString(R.string.nav_more));

        final DrawerConfig config = new DrawerConfig();

        // A drawer-overlay preference of 1 selects activity_drawer; any other value selects
        // activity_drawer_no.
        if (PreferenceStore.getDrawerOverlay(this) == 1) {
            config.layout = R.layout.activity_drawer;
        } else {
            config.layout = R.layout.activity_drawer_no;
        }

        config.drawerLayoutId = R.id.drawer_layout;
        config.listId = R.id.left_drawer;

        config.items = items;
        config.navIcon = R.drawable.app_drawer_shadow;
        // The open and close descriptions use the same string.
        config.openResId = R.string.theme_title;
        config.closeResId = R.string.theme_title;

        // The adapter gets the same items array that is stored in the config, so both see the same
        // entries.
        config.adapter = new DrawerAdapter(this, items);

        return config;
    }

    @Override

    public final void selectItem(final int position) {
        // The options menu is invalidated first so that it is rebuilt for whichever screen is
        // shown next.
        invalidateOptionsMenu();

        // The cases are the ids assigned in createConfig (101–106, 201, 204, 205) plus 202 and
        // 203, which no drawer item built there carries.
        switch (position) {
            case 101: {
                final HomeFragment homeFragment = new HomeFragment();
                fragmentManager2
                        .a()
                        .b(homeFragment, "home")
                        .c();
                break;
            }
            case 102: {
                final LauncherFragment launcherFragment = new LauncherFragment();
                fragmentManager2
                        .a()
                        .b(launcherFragment, "launcher")
                        .c();
                break;
            }
            case 103: {
                // Same three-way choice as the set-wallpaper intent, but the dialog uses
                // MainNoInternetRetryHandler and fromWallpaperIntent stays unchanged.
                if (!NetworkChecker.isConnected(this)) {
                        c materialDialog =
                                new g(this)
                                        .a(getString(R.string.noconnection))
                                        .b(getString(R.string.noconnection_msg))
                                        .c("Okay")
                                        .b(getResources().getColor(R.color.theme))
                                        .a(new MainNoInternetRetryHandler(this))
                                        .c(getDialogTheme())
                                        .e();

                        materialDialog.show();
                } else if (WallpaperManifest.wallpapers == null) {
                        fragmentManager2
                                .a()
                                .b(new WallpaperRetryFragment(), "retry")
                                .c();
                } else {
                    final Fragment wallpaperFragment = new WallpaperFragment();
                    Bundle bundle = new Bundle();

                    wallpapers = WallpaperManifest.wallpapers;
                    selectedWallpaper = wallpapers.get(0);

                    bundle.putSerializable("WallpaperFrag_data", selectedWallpaper.data);
                    wallpaperFragment.e(bundle);
                    fragmentManager2
                            .a()
                            .b(wallpaperFragment, "wallpaper")
                            .c();
                }
                break;
            }
            case 104: {
                final Fragment iconsFragment = new IconsFragment();
                fragmentManager2
                        .a()
                        .b(iconsFragment, "icons")
                        .c();
                break;
            }
            case 105: {
                fragmentManager2
                        .a()
                        .b(new IconRequestFragment(), "iconrequest")
                        .c();
                break;
            }
            case 106: {
                fragmentManager2
                        .a()
                        .b(new HelpFragment(), "help")
                        .c();
                break;
            }
            case 201: {
                final Fragment contactFragment = new ContactFragment();
                fragmentManager2
                        .a()
                        .b(contactFragment, "contact")
                        .c();
                break;
            }
            case 202: {
                final Fragment aboutFragment = new AboutFragment();
                fragmentManager2
                        .a()
                        .b(aboutFragment, "about")
                        .c();
                break;
            }
            case 203: {
                final Fragment settingsFragment = new SettingsFragment();
                fragmentManager2
                        .a()
                        .b(settingsFragment, "settings")
                        .c();
                break;
            }
            case 204: {
                // Opens this package's store listing through the market scheme; if no installed
                // app handles it, a toast is shown instead.
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            }
            case 205: {
                // The developer page is built from the play_store_dev_name string; the toast
                // appears only when no app can open the URL.
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(
                                "https://play.google.com/store/apps/developer?id="
                                        + getString(R.string.play_store_dev_name)));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The theme is applied again on every resume, not only at creation.
        ThemeManager.applyTheme(this);
    }

    @Override
    public void onBackPressed() {
        // Closing an open drawer does not end the handling; the screen logic below still runs for
        // the same press.
        if (DrawerLayout.f(drawerList)) {
            drawerLayout.e(drawerList);
        }

        // While a wallpaper is open, back restores the toolbar colour, runs the tint helper,
        // clears the flag, and puts the title and the checked drawer index (3) back on the
        // wallpaper list.
        if (ThemeState.wallpaperOpen) {
            fragmentManager2.c();
            toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar_bg));
            a_2 tintHelper = new a_2(this);
            tintHelper.a();
            tintHelper.b();
            ThemeState.setWallpaperOpen(false);
            toolbar.setTitle("Wallpaper");
            drawerList.setItemChecked(3, true);
        } else if (drawerList.getCheckedItemPosition() != 1) {
            final HomeFragment homeFragment = new HomeFragment();
            fragmentManager2
                    .a()
                    .b(homeFragment, "home")
                    .c();
            drawerList.setItemChecked(1, true);
            toolbar.setTitle("Home");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns whichever Handler the latest onCreate made, or null if onCreate has not run yet.
     */
    public static Handler getHandler() {
        return handler;
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        // Id 1 selects the retry wording and retry button; any other id selects the buy wording
        // and button. The same flag is passed to the positive-button listener.
        final boolean retry = id == 1;

        return new AlertDialog.Builder(this)
                .setTitle(R.string.unlicensed_dialog_title)
                .setIcon(R.drawable.theme_icon)
                .setMessage(retry ? R.string.unlicensed_dialog_retry_body :
                        R.string.unlicensed_dialog_body)
                .setPositiveButton(retry ? R.string.retry_button : R.string.buy_button,
                        new MainLicenseDialogListener(this, retry))
                .setNegativeButton(R.string.quit_button, new MainClickListener(this))
                .setOnCancelListener(new MainCancelListener(this))
                .create();
    }

    @Override
    public final void onSaveStart() {
        // Shown under the tag DIALOG_CROP, the tag onSaveComplete uses to find and dismiss it.
        final CropProgressDialog cropProgressDialog = new CropProgressDialog();
        cropProgressDialog.a(fragmentManager2, "DIALOG_CROP");
        if (cropProgressDialog.f != null) {
            cropProgressDialog.f.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void onSaveComplete(final List<Uri> list) {

        final CropProgressDialog cropProgressDialog =
                (CropProgressDialog) fragmentManager2.a("DIALOG_CROP");

        // If no dialog is found under the tag, the dismissal is skipped and the crop screen still
        // starts.
        if (cropProgressDialog != null) {
            cropProgressDialog.progressDialog.dismiss();
        }

        // The list must hold at least two entries: the source image at index 0 and the crop
        // destination at index 1.
        final Uri input = list.get(0);
        final Uri output = list.get(1);

        final CropIntentBuilder cropIntentBuilder = new CropIntentBuilder(input);
        cropIntentBuilder.intent.putExtra("output", output);

        // The same pair sets both the aspect ratio and the output limit. For example, 1080 by 1920
        // gives an aspect of 1080:1920 and caps the output at 1080×1920.
        int width = CropSettings.width;
        int height = CropSettings.height;

        cropIntentBuilder.intent.putExtra("aspect_x", width);
        cropIntentBuilder.intent.putExtra("aspect_y", height);
        cropIntentBuilder.intent.putExtra("max_x", width);
        cropIntentBuilder.intent.putExtra("max_y", height);

        // Setting the class explicitly sends the intent to the in-app CropImageActivity rather
        // than to any external handler.
        cropIntentBuilder.intent.setClass(this, CropImageActivity.class);

        // The crop screen applies the wallpaper itself; nothing takes its result under request code 6709.
        startActivityForResult(cropIntentBuilder.intent, 6709);
    }

    @Override
    public final void showIconDialog() {
        // Shown under the tag DIALOG_ICON, the tag sendIconRequest uses to find and dismiss it.
        final IconProgressDialog iconProgressDialog = new IconProgressDialog();
        iconProgressDialog.a(fragmentManager2, "DIALOG_ICON");
        if (iconProgressDialog.f != null) {
            iconProgressDialog.f.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void sendIconRequest(StringBuilder mailBody) {

        final IconProgressDialog iconProgressDialog =
                (IconProgressDialog) fragmentManager2.a("DIALOG_ICON");

        if (iconProgressDialog != null) {
            iconProgressDialog.progressDialog.dismiss();
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The attachment path is baseFolderPath, then the device name and OS release joined by a
        // dash, then .zip. For example, device hammerhead on release 6.0 gives
        // baseFolderPath/hammerhead-6.0.zip, so the archive must exist at exactly that name.
        Uri uri = Uri.parse("file://" + IconRequestFragment.baseFolderPath + "/"
                + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        String[] mail = { getString(R.string.app_email) };
        intent.setType("application/zip");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_EMAIL, mail);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Icon Request for " + getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, mailBody.toString());
        // NEW_TASK is added to the send intent before it is wrapped in the chooser.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The chooser lets the user pick a mail app; if none can take it, the exception is
            // passed to d.a and a toast is shown.
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            d.a(ex);
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showLoading() {
        // A new non-cancelable spinner is made on every call, and hideLoading dismisses only the
        // most recent one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Grabbing Wall From Cloud");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final void hideLoading() {
        progressDialog.dismiss();
    }
}

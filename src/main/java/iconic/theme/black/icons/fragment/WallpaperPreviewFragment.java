/*
 * Shows one wallpaper full screen in a PhotoView, loads its image and serves a Save/Apply/Exit
 * menu. onAttach must run first since it supplies activity and callbacks, and a(Bundle) builds
 * saveFolder before Save or Apply can use it. c(Bundle) then reads the Wallpaper from the
 * arguments and starts loading, which ends in BitmapLoadTarget filling originalBitmap,
 * croppedBitmap and the target size through scaleAndCrop. Apply hands those to SaveWallpaperTask,
 * while Save copies the image from the disk cache or by fetching it again. Exit and the
 * no-connection dialog both reset the toolbar and status bar.
 */
package iconic.theme.black.icons.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.g.a.b.e.b;
import com.a.a.g;
import com.a.a.v;
import com.j.a.ah;
import com.j.a.bf;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.utils.ThemeManager;
import iconic.theme.black.icons.utils.state.ThemeState;
import iconic.theme.black.icons.core.wallpaper.CropSettings;
import iconic.theme.black.icons.core.wallpaper.NetworkChecker;
import iconic.theme.black.icons.core.wallpaper.Wallpaper;
import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import uk.co.senab.photoview.PhotoView;

public class WallpaperPreviewFragment extends Fragment {

    private DisplayImageOptions imageOptions;

    /**
     * Title restored on Exit and in NoInternetCallback. It is read from the action bar in
     * a(Bundle) and again from the toolbar in c(Bundle), and the second value is the one kept.
     */
    public CharSequence actionBarTitle;
    Activity activity;
    public PhotoView photoView;
    /**
     * The attached activity seen as WallpaperCallbacks; it is null after a(), and every use checks
     * for that.
     */
    WallpaperCallbacks callbacks;

    Wallpaper wallpaper;

    /**
     * Filled by BitmapLoadTarget; croppedBitmap is the same object as originalBitmap when no
     * scaling was chosen.
     */
    Bitmap originalBitmap, croppedBitmap;

    File saveFolder;

    /**
     * Size chosen by BitmapLoadTarget; it is copied into CropSettings only after SaveWallpaperTask
     * writes its file.
     */
    int targetWidth, targetHeight;

    @Override
    public void a(Bundle state) {
        super.a(state);
        super.k();
        super.j();

        // Folder under external storage, built from three string resources joined with '/';
        // SaveWallpaperTask and the Save item both create it when it is missing.
        saveFolder = new File(
                Environment.getExternalStorageDirectory(),
                f().getString(R.string.main_external_storage_folder) + "/" +
                        f().getString(R.string.theme_external_storage_folder) + "/" +
                        f().getString(R.string.wallpaper_external_storage_folder)
        );

        ActionBar actionBar = activity.getActionBar();

        // Without an action bar the title stays unset here; c(Bundle) overwrites it from the
        // toolbar anyway.
        if (actionBar != null) {
            actionBarTitle = actionBar.getTitle();
        }

        // Options for cached ARGB_8888 loads that clear the view first and show the placeholder
        // drawable for an empty URI or a failed load.
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.resetViewBeforeLoading(true);
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        DisplayImageOptions.Builder configBuilder = optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
        configBuilder.showImageForEmptyUri(R.drawable.app_ic_wallpaper_item_image);
        configBuilder.showImageOnFail(R.drawable.app_ic_wallpaper_item_image);
        imageOptions = configBuilder.build();
    }

    @Override
    public void a() {
        super.a();
        callbacks = null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity attached) {
        super.onAttach(attached);
        activity = attached;
        // Throws ClassCastException if the activity does not implement WallpaperCallbacks.
        callbacks = (WallpaperCallbacks) attached;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallpaper_full, container, false);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // Looked up in the activity rather than in the inflated view, so the layout must already
        // be attached to it.
        photoView = (PhotoView) activity.findViewById(R.id.wp_image);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ThemeState.setWallpaperOpen(true);

        Bundle arguments = r;

        // The key matches the one d(Bundle) writes.
        if (arguments != null) wallpaper = (Wallpaper) arguments.getSerializable("wallpaper_fragment_data");

        // Saved before the toolbar title becomes the wallpaper name, so Exit can restore it.
        actionBarTitle = NavDrawerActivity.toolbar.getTitle();

        NavDrawerActivity.toolbar.setTitle(wallpaper.name);

        assert wallpaper != null;

        // When connected, two loads start from the same URL. One goes through
        // ThemeApp.getImageLoader().displayImage with photoView wrapped. The other carries
        // WallpaperImageLoader, whose a() leads on to BitmapLoadTarget. Offline, a dialog opens
        // with NoInternetCallback attached.
        if (NetworkChecker.isConnected(D)) {
            if (callbacks != null) callbacks.showLoading();
            ThemeApp.getImageLoader().displayImage(wallpaper.url, new b(photoView), null, null, null);
            ah.a(D).a(wallpaper.url).a(photoView, new WallpaperImageLoader(this));
        } else {
            // The dialog style is v.a when ThemeManager.applyThemeMode returns 0, otherwise v.b.
            new g(D).a(a(R.string.noconnection))
                    .b(a(R.string.noconnection_msg)).c("Okay").b(f().getColor(R.color.theme))
                    .a(new NoInternetCallback(this))
                    .c(ThemeManager.applyThemeMode(D) == 0 ? v.a : v.b).e().show();
        }
    }

    @Override
    public void d(Bundle outState) {
        outState.putSerializable("wallpaper_fragment_data", wallpaper);
        super.d(outState);
    }

    /**
     * Created with the fragment, so WallpaperImageLoader always finds a non-null target.
     */
    bf loadTarget = new BitmapLoadTarget(this);

    @Override
    public void a(Menu menu) {
        // Cleared first so the three items are not added on top of whatever the menu already
        // holds.
        menu.clear();
        menu.add(1, 1, 1, "Save").setIcon(R.drawable.app_ic_menu_save).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(2, 2, 2, "Apply").setIcon(R.drawable.app_ic_menu_set_as).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(3, 3, 3, "Exit").setIcon(R.drawable.app_ic_menu_exit).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean a(MenuItem item) {
        // Items are matched by title text, so these strings must stay equal to those added in
        // a(Menu).
        if (item.getTitle().equals("Save")) {

            if (!saveFolder.exists()) {
                saveFolder.mkdirs();
            }

            // This is the same name.png that SaveWallpaperTask writes, so Save and Apply replace
            // each other's file.
            File wallpaperFile = new File(saveFolder, wallpaper.name + ".png");

            if (wallpaperFile.exists()) wallpaperFile.delete();

            try {
                // Copy the image from the disk cache, or download it again
                // Disk cache file for this URL; when it is absent the image is fetched again. A
                // null stream writes nothing and shows no toast.
                File imageFile = ThemeApp.getImageLoader().getDiskCache().get(wallpaper.url);
                InputStream fis;

                // Save reads from this stream, not from croppedBitmap, so the sized copy plays no
                // part in it.
                if (imageFile != null && imageFile.exists()){

                    fis = new FileInputStream(imageFile);
                }
                else{
                    fis = new com.g.a.b.d.a_2(D).a(wallpaper.url, null);
                }

                if (fis != null) {
                    try {
                        FileOutputStream newFos = new FileOutputStream(wallpaperFile);
                        try {
                            com.g.a.c.c.a(fis, newFos);
                            Toast.makeText(activity, "Wallpaper Saved To, " + wallpaperFile.toString() + "!", Toast.LENGTH_LONG).show();
                        } finally {
                            newFos.close();
                        }
                    } finally {
                        fis.close();
                    }
                }

            } catch (IOException e) {
                // Failures are logged, reported and shown; no media scan follows.
                e.printStackTrace();
                com.c.a.d.a(e);
                Toast.makeText(activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
                // Returning here skips the media scan broadcast below.
                return true;
            } catch (NullPointerException e) {
                e.printStackTrace();
                com.c.a.d.a(e);
                Toast.makeText(activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
                return true;
            }

            // The media scan broadcast goes out once the copy ran: before KitKat for the whole
            // folder, since then for the saved file.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activity.sendBroadcast(
                        new Intent(
                                Intent.ACTION_MEDIA_MOUNTED,
                                Uri.parse(
                                        "file://" +
                                                saveFolder.toString()
                                )
                        )
                );
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.sendBroadcast(
                        new Intent(
                                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                Uri.parse(
                                        "file://" +
                                                wallpaperFile.toString()
                                )
                        )
                );
            }

        } else if (item.getTitle().equals("Apply")) {

            // Apply saves croppedBitmap in the background, and the result reaches the activity
            // through onSaveComplete.
            new SaveWallpaperTask(this).execute();

        } else if (item.getTitle().equals("Exit")) {

            // Unlike NoInternetCallback, Exit sets the toolbar back to R.color.actionbar_bg.
            C.c();

            NavDrawerActivity.toolbar.setTitle(actionBarTitle);
            NavDrawerActivity.toolbar.setBackgroundColor(f().getColor(R.color.actionbar_bg));

            com.h.a.a_2 statusBarTint = new com.h.a.a_2(
                    D);
            statusBarTint.a();
            statusBarTint.b();

            activity.invalidateOptionsMenu();
            ThemeState.setWallpaperOpen(false);

        } else {
            // Items that match no title are left to the superclass.
            return super.a(item);
        }

        return true;
    }


    @Override
    public void o() {
        super.o();
        // Asks the activity to rebuild its options menu each time o() runs.
        activity.invalidateOptionsMenu();
    }

    // We have the bitmap, crop it!
    static Bitmap scaleAndCrop(Bitmap original, int targetWidth, int targetHeight) {

        // new scaled width & height according to aspect ratio
        int currentBitmapWidth = original.getWidth();
        // Both scale factors use the same percentage, so the scaled size keeps the source aspect
        // ratio while covering the target. Example: a 1000x800 source with a 1440x1280 target
        // gives scalePercent 44 and ivScaleY 1152. That is below 1280, so heightScalePercent
        // becomes 16 + 44 = 60, ivScaleY 1280 and ivScaleX 1600.
        int currentBitmapHeight = original.getHeight();

        // percentage by which the width grows to reach the target width
        float scalePercent = ((float) (targetWidth - currentBitmapWidth) / currentBitmapWidth) * 100f;
        float ivScaleY = ((currentBitmapHeight * scalePercent) / 100f + currentBitmapHeight);
        float ivScaleX = targetWidth;

        // still too low: grow further until the target height is reached
        if (ivScaleY < targetHeight) {
            float heightScalePercent = ((targetHeight - ivScaleY) / currentBitmapHeight) * 100f + scalePercent;
            ivScaleY = currentBitmapHeight + (currentBitmapHeight * heightScalePercent) / 100f;
            ivScaleX = ((heightScalePercent * currentBitmapWidth) / 100f + currentBitmapWidth);
        }

        int scaledHeight = (int) ivScaleY;
        int scaledWidth = (int) ivScaleX;

        // Part of the original to draw: centered with the scaled aspect ratio, or all of it
        int cropMode = CropSettings.mode;
        int sourceWidth = original.getWidth();
        int sourceHeight = original.getHeight();
        Rect cropRect;
        // Since scaledWidth/scaledHeight matches the source ratio up to truncation, this centered
        // rectangle trims at most a sliver. In the 1000x800 example targetRatio is 1.25 and the
        // whole source is kept.
        if (cropMode == CropSettings.centerMode) {
            float targetRatio = (float) scaledWidth / scaledHeight;
            if ((float) sourceWidth / sourceHeight > targetRatio) {
                int croppedWidth = (int) (sourceHeight * targetRatio);
                int left = (sourceWidth - croppedWidth) / 2;
                cropRect = new Rect(left, 0, croppedWidth + left, sourceHeight);
            } else {
                int croppedHeight = (int) (sourceWidth / targetRatio);
                int top = (sourceHeight - croppedHeight) / 2;
                cropRect = new Rect(0, top, sourceWidth, croppedHeight + top);
            }
        } else {
            // Any other CropSettings.mode draws the whole source.
            cropRect = new Rect(0, 0, sourceWidth, sourceHeight);
        }

        Rect scaledRect = new Rect(0, 0, scaledWidth, scaledHeight);

        Bitmap cropped = Bitmap.createBitmap(
                scaledRect.width(),
                scaledRect.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(cropped);
        // Filtering smooths the resample from cropRect to the scaled size.
        canvas.drawBitmap(original, cropRect, scaledRect, new Paint(Paint.FILTER_BITMAP_FLAG));

        // The final crop runs only when the scaled height reaches targetHeight; otherwise, for
        // example when truncation leaves it one pixel short, the scaled bitmap is returned as is.
        // In the example it cuts (1600 - 1440) / 2 = 80 pixels from each side, giving 1440x1280.
        if (cropped.getHeight() >= targetHeight) {

            int bitmapOffsetX = (cropped.getWidth() - targetWidth) / 2;
            int bitmapOffsetY = (cropped.getHeight() - targetHeight) / 2;

            cropped = Bitmap.createBitmap(
                    cropped,
                    bitmapOffsetX,
                    bitmapOffsetY,
                    targetWidth, targetHeight);
        }

        return cropped;

    }

    @Override
    public final void c() {
        super.c();

        // Send a screen view.
        ThemeApp.getTracker().a(com.google.a.a.a.aq.b().a("&cd", "wallpaperfull").a());
    }

}

/*
 * Writes the fragment's croppedBitmap as a PNG into its save folder off the UI thread when the
 * wallpaper is applied. It reports back through the fragment's WallpaperCallbacks before and after
 * the write. It depends on BitmapLoadTarget having run, since croppedBitmap, targetWidth and
 * targetHeight come from there. It also depends on a(Bundle) having built saveFolder.
 */
package iconic.theme.black.icons.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import iconic.theme.black.icons.core.wallpaper.CropSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class SaveWallpaperTask extends AsyncTask<Void, Void, List<Uri>> {

    //Reference
    final WallpaperPreviewFragment wallpaperFragment;


    SaveWallpaperTask(WallpaperPreviewFragment wallpaperFragment) {
        this.wallpaperFragment = wallpaperFragment;
    }


    @Override
    protected List<Uri> doInBackground(Void... params) {
        return saveWallpaper();
    }

    @Override
    protected void onPostExecute(List<Uri> wallpapers) {
        // callbacks is null once the fragment's a() has run, so a task that finishes after that
        // delivers nothing.
        if (wallpaperFragment.callbacks != null)
            wallpaperFragment.callbacks.onSaveComplete(wallpapers);
    }

    @Override
    protected void onPreExecute() {
        if (wallpaperFragment.callbacks != null)
            wallpaperFragment.callbacks.onSaveStart();
    }

    private List<Uri> saveWallpaper() {

        // On IOException the list stays empty and onSaveComplete still receives it, so an empty
        // list marks a failed write.
        List<Uri> wallpapers = new ArrayList<>();

        try {

            if (!wallpaperFragment.saveFolder.exists()) {
                wallpaperFragment.saveFolder.mkdirs();
            }

            File wallpaperFile = new File(wallpaperFragment.saveFolder,
                    wallpaperFragment.wallpaper.name + ".png");
            File croppedFile = new File(wallpaperFragment.saveFolder, wallpaperFragment.wallpaper.name
                    + "_crop" + ".png");

            // The _crop file is removed only when the main PNG also exists.
            if (wallpaperFile.exists()) {
                wallpaperFile.delete();
                croppedFile.delete();
            }

            FileOutputStream fos = new FileOutputStream(wallpaperFile);
            try {
                // Quality 100 has no effect for PNG, which is lossless. The file takes
                // wallpaper.name, the same name the Save menu item writes, so each overwrites the
                // other.
                wallpaperFragment.croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            Uri wallpaperUri = Uri.parse("file://" + wallpaperFile.toString());

            Uri croppedUri = Uri.parse("file://" + croppedFile.toString());


            // Index 0 is the PNG just written and index 1 is the _crop path.
            wallpapers.add(0, wallpaperUri);
            wallpapers.add(1, croppedUri);

            // CropSettings is updated only when the write succeeded.
            CropSettings.height = wallpaperFragment.targetHeight;
            CropSettings.width = wallpaperFragment.targetWidth;

        } catch (IOException e) {
            // This runs on a background thread, so the toast is posted to the UI thread
            wallpaperFragment.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(wallpaperFragment.activity, "Something Went Wrong, Please Try Again!",
                            Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
            com.c.a.d.a(e);
        }

        return wallpapers;
    }
}

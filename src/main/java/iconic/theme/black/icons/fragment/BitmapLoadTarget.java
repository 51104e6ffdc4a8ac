/*
 * Receives the wallpaper bitmap through a(Bitmap) and fits it to the device. The screen-size and
 * density qualifiers from ScreenUtils pick one of four size pairs from integer resources. The
 * chosen width and height and the resulting bitmap are written into fields of the owning
 * WallpaperPreviewFragment, and SaveWallpaperTask reads them there when the wallpaper is applied.
 * The bitmap is then passed to Palette, and PaletteCallback, which holds this object, reaches the
 * same fragment through it to tint the toolbar.
 */
package iconic.theme.black.icons.fragment;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.j.a.bf;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.utils.ScreenUtils;

/**
 * Held as the fragment's loadTarget field, so WallpaperImageLoader hands this instance to the
 * loader and calls a(Bitmap) on it directly on a memory-cache hit.
 */
final class BitmapLoadTarget implements bf {

    //Reference
    final WallpaperPreviewFragment wallpaperFragment;


    BitmapLoadTarget(WallpaperPreviewFragment wallpaperFragment) {
        this.wallpaperFragment = wallpaperFragment;
    }


    /**
     * Branches are tried top to bottom and the first qualifier match wins. Each branch sets
     * targetHeight, targetWidth and croppedBitmap together, so every path leaves all three
     * consistent. For example, a normal xxhdpi screen skips the small and medium tests and gets
     * the wall_large_* pair with a scaled copy. A large xxhdpi screen is caught by the large
     * xhdpi/xxhdpi test before the max test below it.
     */
    @Override
    public void a(Bitmap bitmap) {

        // smallWidth/Height hold wall_small_*, mediumWidth/Height hold wall_medium_*, and
        // largeWidth/Height hold wall_large_*.
        int maxWidth = wallpaperFragment.activity.getResources().getInteger(R.integer.wall_max_width),
                maxHeight = wallpaperFragment.activity.getResources().getInteger(R.integer.wall_max_height),
                largeWidth = wallpaperFragment.activity.getResources().getInteger(R.integer.wall_large_width),
                largeHeight = wallpaperFragment.activity.getResources().getInteger(R.integer.wall_large_height),
                mediumWidth = wallpaperFragment.activity.getResources().getInteger(R.integer.wall_medium_width),
                mediumHeight = wallpaperFragment.activity.getResources().getInteger(R.integer.wall_medium_height),
                smallWidth = wallpaperFragment.activity.getResources().getInteger(R.integer.wall_small_width),
                smallHeight = wallpaperFragment.activity.getResources().getInteger(R.integer.wall_small_height);

        // Stored before any branch runs, because the branches read the bitmap back from the
        // fragment and the max-size branches reuse it unchanged as croppedBitmap.
        wallpaperFragment.originalBitmap = bitmap;

        // Qualifiers are compared ignoring case; a small screen at hdpi or mdpi gets the
        // wall_small_* pair.
        if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("small")  &&
                    (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("hdpi")
                            || ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("mdpi"))
        ) {

            wallpaperFragment.targetHeight = smallHeight;
            wallpaperFragment.targetWidth = smallWidth;
            // scaleAndCrop builds a new bitmap, so originalBitmap stays untouched and the fragment
            // holds both.
            wallpaperFragment.croppedBitmap = WallpaperPreviewFragment.scaleAndCrop(wallpaperFragment.originalBitmap, smallWidth, smallHeight);

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("normal")  &&
                        (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("hdpi")
                                || ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("mdpi"))
        ) {

            // Normal screens at hdpi or mdpi share the small pair with small screens.
            wallpaperFragment.targetHeight = smallHeight;
            wallpaperFragment.targetWidth = smallWidth;
            wallpaperFragment.croppedBitmap = WallpaperPreviewFragment.scaleAndCrop(wallpaperFragment.originalBitmap, smallWidth, smallHeight);

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("normal")  &&
                        (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xhdpi"))
        ) {

            // Normal xhdpi uses the medium pair.
            wallpaperFragment.targetHeight = mediumHeight;
            wallpaperFragment.targetWidth = mediumWidth;
            wallpaperFragment.croppedBitmap = WallpaperPreviewFragment.scaleAndCrop(wallpaperFragment.originalBitmap, mediumWidth, mediumHeight);

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("normal")  &&
                        (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xxhdpi"))
        ) {

            wallpaperFragment.targetHeight = largeHeight;
            wallpaperFragment.targetWidth = largeWidth;
            wallpaperFragment.croppedBitmap = WallpaperPreviewFragment.scaleAndCrop(wallpaperFragment.originalBitmap, largeWidth, largeHeight);

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("normal")  &&
                        (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xxxhdpi"))
        ) {

            // On a normal xxxhdpi screen no scaling happens: croppedBitmap is the very same object
            // as originalBitmap, while the target size still records the max pair for
            // CropSettings.
            wallpaperFragment.targetHeight = maxHeight;
            wallpaperFragment.targetWidth = maxWidth;
            wallpaperFragment.croppedBitmap = wallpaperFragment.originalBitmap;

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("large")  &&
                        ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("hdpi")
        ) {

            // Large hdpi uses the medium pair, one step above normal hdpi.
            wallpaperFragment.targetHeight = mediumHeight;
            wallpaperFragment.targetWidth = mediumWidth;
            wallpaperFragment.croppedBitmap = WallpaperPreviewFragment.scaleAndCrop(wallpaperFragment.originalBitmap, mediumWidth, mediumHeight);

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("large")  &&
                        (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xxhdpi") || ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xhdpi"))
        ) {

            wallpaperFragment.targetHeight = largeHeight;
            wallpaperFragment.targetWidth = largeWidth;
            wallpaperFragment.croppedBitmap = WallpaperPreviewFragment.scaleAndCrop(wallpaperFragment.originalBitmap, largeWidth, largeHeight);

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("large")  &&
                        (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xxxhdpi") || ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xxhdpi"))
        ) {

            // Since the branch above already takes xxhdpi, a large xxxhdpi screen is the case that
            // arrives here and keeps the full bitmap.
            wallpaperFragment.targetHeight = maxHeight;
            wallpaperFragment.targetWidth = maxWidth;
            wallpaperFragment.croppedBitmap = wallpaperFragment.originalBitmap;

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("xlarge")  &&
                        ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("hdpi")
        ) {

            wallpaperFragment.targetHeight = mediumHeight;
            wallpaperFragment.targetWidth = mediumWidth;
            wallpaperFragment.croppedBitmap = WallpaperPreviewFragment.scaleAndCrop(wallpaperFragment.originalBitmap, mediumWidth, mediumHeight);

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("xlarge")  &&
                        (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xxhdpi") || ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xhdpi"))
        ) {

            // Same split as for large screens: xlarge xhdpi or xxhdpi scales to the large pair,
            // and xlarge xxxhdpi goes on to the next branch.
            wallpaperFragment.targetHeight = largeHeight;
            wallpaperFragment.targetWidth = largeWidth;
            wallpaperFragment.croppedBitmap = WallpaperPreviewFragment.scaleAndCrop(wallpaperFragment.originalBitmap, largeWidth, largeHeight);

        } else if (
                ScreenUtils.getScreenSizeQualifier(wallpaperFragment.activity).equalsIgnoreCase("xlarge")  &&
                        (ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xxxhdpi") || ScreenUtils.getDensityQualifier(wallpaperFragment.activity).equalsIgnoreCase("xxhdpi"))
        ) {

            wallpaperFragment.targetHeight = maxHeight;
            wallpaperFragment.targetWidth = maxWidth;
            wallpaperFragment.croppedBitmap = wallpaperFragment.originalBitmap;

        } else {

            // Any other pairing keeps the full bitmap with the max size, for example a small xhdpi
            // screen, an ldpi density, or a qualifier that none of the tests name.
            wallpaperFragment.targetHeight = maxHeight;
            wallpaperFragment.targetWidth = maxWidth;
            wallpaperFragment.croppedBitmap = wallpaperFragment.originalBitmap;

        }

        // Palette runs on the bitmap as received, not on the cropped copy; its listener gets this
        // object so it can reach the fragment.
        Palette.generateAsync(bitmap, new PaletteCallback(this));

    }
}

/*
 * Listener for the palette generated from the wallpaper bitmap in BitmapLoadTarget; it reaches the
 * fragment only through that target's field.
 */
package iconic.theme.black.icons.fragment;

import android.support.v7.graphics.Palette;
import android.support.v7.graphics.Palette.PaletteAsyncListener;

import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

final class PaletteCallback implements PaletteAsyncListener {

    //Reference
    final BitmapLoadTarget bitmapLoadTarget;


    PaletteCallback(BitmapLoadTarget bitmapLoadTarget) {
        this.bitmapLoadTarget = bitmapLoadTarget;
    }


    @Override
    public void onGenerated(Palette palette) {
        // Color the toolbar and status bar after the wallpaper
        Palette.Swatch vibrantSwatch = palette.getVibrantSwatch();

        // With no vibrant swatch, both bars keep their current colors.
        if (vibrantSwatch != null) {
            NavDrawerActivity.toolbar.setBackgroundColor(vibrantSwatch.getRgb());
            com.h.a.a_2 statusBarTint = new com.h.a.a_2(bitmapLoadTarget.wallpaperFragment.D);
            statusBarTint.a();
            int rgb = vibrantSwatch.getRgb();
            // The color is applied only when flag a reads true after a() was called on the tint
            // object.
            if (statusBarTint.a) {
                statusBarTint.b.setBackgroundColor(rgb);
            }
        }


    }
}

/*
 * Callback passed with the load into photoView in WallpaperPreviewFragment.c(Bundle). When a()
 * fires, it hides the loading indicator and requests the same URL again, this time into the
 * fragment's loadTarget. That way BitmapLoadTarget receives a Bitmap to size and crop.
 */
package iconic.theme.black.icons.fragment;

import android.graphics.Bitmap;

import com.j.a.bf;
import com.j.a.bg;
import com.j.a.bj;

final class WallpaperImageLoader extends com.j.a.n {

    //Reference
    final WallpaperPreviewFragment wallpaperFragment;

    WallpaperImageLoader(WallpaperPreviewFragment wallpaperFragment) {
        this.wallpaperFragment = wallpaperFragment;
    }

    @Override
    public void a() {

        if (wallpaperFragment.callbacks != null) wallpaperFragment.callbacks.hideLoading();

        // Load the same image again into the bitmap target
        com.j.a.aw requestCreator = com.j.a.ah.a(wallpaperFragment.D).a(wallpaperFragment.wallpaper.url);
        bf target = wallpaperFragment.loadTarget;
        long started = System.nanoTime();
        bj.a();
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        }
        if (requestCreator.d) {
            throw new IllegalStateException("Fit cannot be used with a Target.");
        }
        if (!requestCreator.b.a()) {
            requestCreator.a.a(target);
            if (requestCreator.e) {
                requestCreator.a();
            }
        } else {
            com.j.a.au request = requestCreator.a(started);
            String key = bj.a(request);
            if (!requestCreator.c) {
                // Served straight from the memory cache
                Bitmap bitmap = requestCreator.a.b(key);
                // On a memory-cache hit the target's a(Bitmap) runs right here on the calling
                // thread, and the method returns without queuing anything.
                if (bitmap != null) {
                    requestCreator.a.a(target);
                    com.j.a.an loadedFrom = com.j.a.an.MEMORY;
                    target.a(bitmap);
                    return;
                }
            }
            if (requestCreator.e) {
                requestCreator.a();
            }
            // Otherwise the request is wrapped together with the target and handed to
            // requestCreator.a; on this path this method never calls BitmapLoadTarget itself.
            bg action = new bg(requestCreator.a, target, request, requestCreator.c, requestCreator.g,
                    requestCreator.i, key, requestCreator.j);
            requestCreator.a.a(action);
        }
    }
}

/*
 * Gathers the Wallpaper entries of every WallpaperManifest item into one list, picks one at random
 * and publishes it, with the url serving as both image and token. An empty list starts a manifest
 * fetch and throws RetryException, so Muzei retries the update later. After publishing, it
 * schedules the next update at now plus the interval from MuzeiSettings.
 */
package iconic.theme.black.icons.muzei;

import android.net.Uri;

import com.google.android.apps.muzei.api.Artwork;
import com.google.android.apps.muzei.api.RemoteMuzeiArtSource;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.core.wallpaper.Wallpaper;
import iconic.theme.black.icons.core.wallpaper.WallpaperItem;
import iconic.theme.black.icons.core.wallpaper.WallpaperManifest;

import java.util.ArrayList;
import java.util.Random;

/**
 * Muzei art source: publishes one of the manifest's wallpapers, another one on each update, and asks for the next
 * update after the interval chosen in MuzeiSettings.
 */
public class ArtSource extends RemoteMuzeiArtSource {
    private final Random random = new Random();

    public ArtSource() {
        super("ArtSource");
    }

    @Override
    protected void onTryUpdate(int reason) throws RetryException {
        ArrayList<Wallpaper> wallpapers = new ArrayList<>();
        if (WallpaperManifest.wallpapers != null) {
            for (Object item : WallpaperManifest.wallpapers) {
                // Each manifest entry must be a WallpaperItem, or this cast throws
                // ClassCastException.
                wallpapers.addAll(((WallpaperItem) item).data);
            }
        }
        // Without a manifest yet, fetch it and try again later.
        if (wallpapers.isEmpty()) {
            ThemeApp.fetchWallpaperManifest();
            throw new RetryException();
        }
        Artwork current = getCurrentArtwork();
        Wallpaper wallpaper = wallpapers.get(random.nextInt(wallpapers.size()));
        // Draws again while the pick matches the current token, so the same wallpaper is not shown
        // twice in a row. For example, with three wallpapers and B current, draws of B repeat
        // until A or C comes up. The size check stops this from looping forever when there is only
        // one wallpaper.
        while (wallpapers.size() > 1 && current != null && wallpaper.url.equals(current.getToken())) {
            wallpaper = wallpapers.get(random.nextInt(wallpapers.size()));
        }
        publishArtwork(new Artwork.Builder()
                .title(wallpaper.name)
                .byline(getString(R.string.app_name))
                .imageUri(Uri.parse(wallpaper.url))
                .token(wallpaper.url)
                .build());
        // With 6 hours chosen, the next update falls 21,600,000 ms from now.
        scheduleUpdate(System.currentTimeMillis() + MuzeiSettings.getInterval(this));
    }
}

// Stands in for the API 36 class that Robolectric 4.18.1's ShadowWallpaperManager names, missing from android-all 15.
package android.app.wallpaper;

public final class WallpaperDescription {
}

package iconic.theme.black.icons.core.wallpaper;

import java.util.ArrayList;

/**
 * The fetched manifest: a list of WallpaperItem, null until it has arrived.
 */
public class WallpaperManifest {
    public static ArrayList<WallpaperItem> wallpapers;
}

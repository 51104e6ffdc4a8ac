package iconic.theme.black.icons.core.wallpaper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of wallpapers: data is the list of Wallpaper the grid shows.
 */
public class WallpaperItem implements Serializable {
    public ArrayList<Wallpaper> data;
}

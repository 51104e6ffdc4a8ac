package iconic.theme.black.icons.core.wallpaper;

import java.io.Serializable;

/**
 * One wallpaper of the manifest: its name (title and file name) and the image URL.
 */
public class Wallpaper implements Serializable {
    public String name;
    public String url;
}

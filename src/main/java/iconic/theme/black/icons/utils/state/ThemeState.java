package iconic.theme.black.icons.utils.state;

/**
 * Shared screen state: whether a wallpaper page is open, and whether the wallpaper screen was
 * reached through a set-wallpaper intent.
 */
public final class ThemeState
{
    public static boolean wallpaperOpen;
    public static boolean fromWallpaperIntent;

    public static void setWallpaperOpen (final boolean open)
    {
        wallpaperOpen = open;
    }
}

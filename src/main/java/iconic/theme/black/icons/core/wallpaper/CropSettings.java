package iconic.theme.black.icons.core.wallpaper;

/**
 * Crop size of the last written wallpaper (set by SaveWallpaperTask, read for the crop screen) and
 * how scaleAndCrop picks the part of the original to draw.
 */
public class CropSettings {
    public static final int centerMode = 1;
    public static int mode = centerMode;
    public static int width;
    public static int height;
}

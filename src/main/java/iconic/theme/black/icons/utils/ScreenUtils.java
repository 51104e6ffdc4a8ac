package iconic.theme.black.icons.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Helper class to get current device's display pixel density and screen size.
 */
public final class ScreenUtils
{
    /**
     * @param c The context
     * @return String representing the current device's display density
     */
    public static String getDensityQualifier (final Context c)
    {
        final float density = c.getResources ().getDisplayMetrics ().density;

        // The thresholds are lower bounds. For example, density 2.625 maps to xhdpi and 0.75 maps
        // to ldpi.
        return density >= 4.0 ? "xxxhdpi":
               density >= 3.0 ? "xxhdpi" :
               density >= 2.0 ? "xhdpi"  :
               density >= 1.5 ? "hdpi"   :
               density >= 1.0 ? "mdpi"   :
                                "ldpi";
    }

    /**
     * @param c The context
     * @return String representing the current device's screen size
     */
    public static String getScreenSizeQualifier (final Context c)
    {
        // The mask keeps only the size bits of screenLayout and drops the other layout flags.
        final int screenMask = c.getResources ().getConfiguration ().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        final String screenSize;
        switch (screenMask)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                screenSize = "small";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                screenSize = "normal";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                screenSize = "large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                screenSize = "xlarge";
                break;
            // SCREENLAYOUT_SIZE_UNDEFINED and any size value not listed above end up here.
            default:
                screenSize = "undefined";
        }

        return screenSize;
    }
}

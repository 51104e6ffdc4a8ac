/*
 * Stores the chosen theme (0 light, 1 dark) under "app_theme" in SharedPreferences and applies it
 * to contexts. setTheme saves the value and, for 0 or 1, restarts the activity through
 * ThemeRecreator. applyTheme reads the value back, sets the matching style and fills the static
 * icon-name strings that the getters return; the getters return null until those fields are
 * assigned. applyThemeMode only sets the style and reports the mode. The two apply methods treat
 * values other than 0 and 1 differently: a stored 2 gives the dark style in applyTheme but the
 * light style in applyThemeMode.
 */
package iconic.theme.black.icons.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import iconic.theme.black.icons.R;

public final class ThemeManager
{
    private static String themeKey = "app_theme";
    private static String prefsName = "my_prefs";
    private static int currentTheme;

    // Icon names
    public static String wallpaperIcon;
    public static String iconsIcon;
    public static String applyIcon;
    public static String requestIcon;
    public static String helpIcon;
    public static String homeIcon;
    public static String aboutIcon;
    public static String contactIcon;
    public static String commentsIcon;
    public static String moreIcon;
    public static String rateIcon;
    public static String settingsIcon;

    public static int getTheme (final Context context)
    {
        final SharedPreferences prefs = getPrefs (context);
        // With nothing saved, the default 1 selects dark.
        return prefs.getInt (themeKey, 1);
    }

    public static void setTheme (final Activity activity, final int theme)
    {
        final SharedPreferences prefs = getPrefs (activity);
        // apply updates the in-memory preferences before returning, so the restarted activity
        // already reads the new theme.
        prefs.edit ().putInt (themeKey, theme).apply ();
        // Any other value is saved but triggers no restart.
        if (theme == 0)
            ThemeRecreator.applyTheme (activity, 0);
        if (theme == 1)
            ThemeRecreator.applyTheme (activity, 1);
    }

    private static SharedPreferences getPrefs (final Context context)
    {
        // PreferenceStore opens the same file name, so both classes share one preferences file.
        return context.getSharedPreferences (prefsName, Context.MODE_PRIVATE);
    }

    public static void applyTheme (final Context context)
    {
        currentTheme = getTheme (context);
        if (currentTheme == 0) // 0 = light, anything else = dark
        {
            // Context.setTheme only affects views inflated afterwards, so callers must apply the
            // theme before setting content.
            context.setTheme (R.style.AppTheme);
            // Kept in step with the chosen branch, so ThemeRecreator.currentTheme holds 0 or 1
            // even when the stored value is something else.
            ThemeRecreator.currentTheme = 0;
            homeIcon = "app_ic_slide_home_light";
            aboutIcon = "app_ic_slide_about_light";
            applyIcon = "app_ic_slide_apply_light";
            commentsIcon = "app_ic_slide_comments_light";
            contactIcon = "app_ic_slide_contact_light";
            helpIcon = "app_ic_slide_help_light";
            iconsIcon = "app_ic_slide_icons_light";
            moreIcon = "app_ic_slide_more_light";
            rateIcon = "app_ic_slide_rate_light";
            requestIcon = "app_ic_slide_request_light";
            settingsIcon = "app_ic_slide_settings_light";
            wallpaperIcon = "app_ic_slide_wallpaper_light";
        }
        else
        {
            context.setTheme (R.style.AppThemeDark);
            ThemeRecreator.currentTheme = 1;
            homeIcon = "app_ic_slide_home_dark";
            aboutIcon = "app_ic_slide_about_dark";
            applyIcon = "app_ic_slide_apply_dark";
            commentsIcon = "app_ic_slide_comments_dark";
            contactIcon = "app_ic_slide_contact_dark";
            helpIcon = "app_ic_slide_help_dark";
            iconsIcon = "app_ic_slide_icons_dark";
            moreIcon = "app_ic_slide_more_dark";
            rateIcon = "app_ic_slide_rate_dark";
            requestIcon = "app_ic_slide_request_dark";
            settingsIcon = "app_ic_slide_settings_dark";
            wallpaperIcon = "app_ic_slide_wallpaper_dark";
        }
    }

    public static int applyThemeMode (final Context context)
    {
        currentTheme = getTheme (context); // 0 = light, 1 = dark
        switch (currentTheme)
        {
            case 0:
                context.setTheme (R.style.AppTheme);
                return 0;
            case 1:
                context.setTheme (R.style.AppThemeDark);
                return 1;
            // Any stored value other than 0 or 1, such as 2, falls back to light and returns 0.
            default:
                context.setTheme (R.style.AppTheme);
                return 0;
        }
    }

    /**
     * Returns null until applyTheme or other code has assigned the field.
     */
    public static String getHomeIcon ()
    {
        return homeIcon;
    }

    public static String getApplyIcon ()
    {
        return applyIcon;
    }

    public static String getHelpIcon ()
    {
        return helpIcon;
    }

    public static String getIconsIcon ()
    {
        return iconsIcon;
    }

    public static String getRequestIcon ()
    {
        return requestIcon;
    }

    public static String getWallpaperIcon ()
    {
        return wallpaperIcon;
    }

}

/*
 * Static getters and setters for a few settings kept in the "my_prefs" SharedPreferences file.
 * Each call opens the file through getPrefs, and each setter writes with apply, which updates the
 * in-memory values at once and saves to disk in the background. Unset keys fall back to 2 columns,
 * a license check of false and a drawer overlay of 1; remove_app is only written here.
 */
package iconic.theme.black.icons.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore
{
    private static String prefsName = "my_prefs";
    private static String licenseCheckKey = "license_check";
    private static String columnsKey = "number_columns";
    private static String drawerOverlayKey = "drawer_overlay";
    private static String removeAppKey = "remove_app";

    public static int getNumberColumns (final Context context)
    {
        return getPrefs (context).getInt (columnsKey, 2);
    }

    public static void setNumberColumns (final Context context, final int value)
    {
        getPrefs (context).edit ().putInt (columnsKey, value).apply ();
    }

    private static SharedPreferences getPrefs (final Context context)
    {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences (prefsName, 0);
    }

    public static Boolean getLicenseCheck (final Context context)
    {
        return getPrefs (context).getBoolean (licenseCheckKey, false);
    }

    public static void setLicenseCheck (final Context context, Boolean isValid)
    {
        // A null isValid throws NullPointerException when it is unboxed for putBoolean.
        getPrefs (context).edit ().putBoolean (licenseCheckKey, isValid).apply ();
    }

    public static int getDrawerOverlay (final Context context)
    {
        return getPrefs (context).getInt (drawerOverlayKey, 1);
    }

    public static void setDrawerOverlay (final Context context, final int value)
    {
        getPrefs (context).edit ().putInt (drawerOverlayKey, value).apply ();
    }

    public static void setRemoveApp (final Context context, final int value)
    {
        getPrefs (context).edit ().putInt (removeAppKey, value).apply ();
    }
}

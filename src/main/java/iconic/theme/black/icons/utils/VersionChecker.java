package iconic.theme.black.icons.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionChecker extends Activity
{
    private static Context appContext;

    /**
     * In order to know for certain that our current build is the newest installed version of the app,
     * we need to pass in the Build Number and check that against what the latest build number is.
     *
     * @param context      The context passed in from the activity
     * @param sharedPrefs  A reference to the SharedPreferences instance we're using to hold our default preferences.
     */
    public static int updateBuildNumber (final Context context, final SharedPreferences sharedPrefs)
    {
        appContext = context;
        // On a first run with nothing saved, the comparison is against 1, so build 1 itself never
        // counts as newer.
        final int lastSavedBuildNumber = sharedPrefs.getInt ("Build Number", 1);
        final PackageManager packageManager = appContext.getPackageManager ();
        // This stays 0 if the package lookup fails, and the method then returns 1.
        int thisBuildNumber = 0;

        /*
         * This throws NameNotFoundException so make sure we're handling that
         * appropriately. We're just getting the packageName of our appContext,
         * but 0 represents no flags or options.
         */
        if (packageManager != null)
        {
            try
            {
                final PackageInfo packageInfo = packageManager.getPackageInfo (appContext.getPackageName (), 0);
                thisBuildNumber = packageInfo.versionCode;
            }
            catch (final PackageManager.NameNotFoundException e)
            {
                // We couldn't get the package info for some reason, so just
                // print the error.
                e.printStackTrace ();
            }
        }
        // Returns 0 if this build is newer than the saved build number (which is then
        // updated), or 1 otherwise
        if (thisBuildNumber > lastSavedBuildNumber)
        {
            // Only a strictly higher build is saved. For example, saved 5 and current 6 stores 6
            // and returns 0, while current 4 returns 1 and keeps 5.
            final SharedPreferences.Editor editor = sharedPrefs.edit ();
            editor.putInt ("Build Number", thisBuildNumber);
            editor.apply ();
            return 0;
        }
        else
            return 1;
    }
}

/*
 * Builds a static list of launchable activities that have no app-filter entry. loadInstalledApps
 * queries the activities answering the main launcher intent and sorts them by application label.
 * It drops those whose "package/activity" string appears in AppFilterParser's list and appends an
 * AppInfo with label, package, activity and application icon for each of the rest.
 * getInstalledApps returns that same list, which is not cleared, so repeated loads add duplicates.
 */
package iconic.theme.black.icons.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InstalledAppsLoader
{
    final static ArrayList<AppInfo> installedApps = new ArrayList<> ();

    public static void loadInstalledApps (final Context context)
    {
        // The same list object that AppFilterParser fills, so loadAppFilter must already have run.
        ArrayList<String> appFilterComponents = AppFilterParser.getAppFilterComponents ();

        final PackageManager pm = context.getPackageManager ();

        final Intent mainIntent = new Intent (Intent.ACTION_MAIN, null);
        mainIntent.addCategory (Intent.CATEGORY_LAUNCHER);

        final List<ResolveInfo> apps = pm.queryIntentActivities (mainIntent, 0);
        // Sorting before the filter loop leaves installedApps in case-insensitive label order.
        Collections.sort (apps, new LabelComparator (pm));


        for (final ResolveInfo ri : apps)
        {
            if (!ri.activityInfo.packageName.equals (context.getPackageName ()))
            {
            }
        }

        if ((apps != null) && (!apps.isEmpty ()))
        {
            for (final ResolveInfo ri : apps)
            {
                // An app whose lookup fails, such as the icon of a removed package, is left out;
                // the others are still listed.
                try
                {
                    // Only apps without an entry in the app filter are listed
                    if ((!appFilterComponents.contains (ri.activityInfo.packageName + "/" + ri.activityInfo.name)))
                    {
                        String name = ri.loadLabel (pm).toString ();
                        String pkg = ri.activityInfo.packageName;
                        String activity = ri.activityInfo.name;
                        Drawable appIcon = pm.getApplicationIcon (pkg);

                        installedApps.add (new AppInfo (name, pkg, activity, appIcon, false));
                    }
                }
                catch (Exception ex)
                {
                }
            }
        }
    }

    public static ArrayList<AppInfo> getInstalledApps ()
    {
        return installedApps;
    }
}

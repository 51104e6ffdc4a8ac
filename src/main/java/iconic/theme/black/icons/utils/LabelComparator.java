package iconic.theme.black.icons.utils;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Comparator;

final class LabelComparator implements Comparator<ResolveInfo>
{
    final PackageManager pm;

    LabelComparator (final PackageManager packageManager)
    {
        pm = packageManager;
    }

    @Override
    public final int compare (final ResolveInfo a, final ResolveInfo b)
    {
        // Orders entries by application label, ignoring case
        // Labels are loaded again on every comparison, so sorting n apps loads labels about n log
        // n times.
        final String aLabel = pm.getApplicationLabel (a.activityInfo.applicationInfo).toString ();
        final String bLabel = pm.getApplicationLabel (b.activityInfo.applicationInfo).toString ();
        return aLabel.compareToIgnoreCase (bLabel);
    }
}

package iconic.theme.black.icons.utils;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Comparator;

/**
 * Raw Comparator, so both arguments must be ResolveInfo or the casts throw ClassCastException.
 */
final class LabelComparator implements Comparator
{
    final PackageManager pm;

    LabelComparator (final PackageManager packageManager)
    {
        pm = packageManager;
    }

    @Override
    public final int compare (final Object a, final Object b)
    {
        // Orders entries by application label, ignoring case
        final ResolveInfo aRi = (ResolveInfo) a;
        final ResolveInfo bRi = (ResolveInfo) b;
        // Labels are loaded again on every comparison, so sorting n apps loads labels about n log
        // n times.
        final String aLabel = pm.getApplicationLabel (aRi.activityInfo.applicationInfo).toString ();
        final String bLabel = pm.getApplicationLabel (bRi.activityInfo.applicationInfo).toString ();
        return aLabel.compareToIgnoreCase (bLabel);
    }
}

// Stands in for the support library's GravityCompat: relative gravity made absolute.
package android.support.v4.view;

import android.view.Gravity;

public class q {
    public static int a(int gravity, int layoutDirection) { return Gravity.getAbsoluteGravity(gravity, layoutDirection); }
}

// Stands in for the support library's ViewCompat: a view's layout direction.
package android.support.v4.view;

import android.view.View;

public class bb {
    public static int h(View view) { return view.getLayoutDirection(); }
}

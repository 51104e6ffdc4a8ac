// Stands in for SystemBarTint's SystemBarTintManager (status bar tint view over a translucent status bar)
package com.h.a;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class a_2 {
    public boolean a;
    public View b;
    final boolean available;
    final int tint;

    public a_2(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        available = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        TypedValue tv = new TypedValue();
        // Takes the theme's colorPrimaryDark color, where the library's default tint is
        // 0x99000000.
        tint = activity.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, tv, true) && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && tv.type <= TypedValue.TYPE_LAST_COLOR_INT ? tv.data : 0x99000000;
        // Reuses a tagged view; the library adds one per manager.
        b = decor.findViewWithTag(a_2.class);
        if (b == null) {
            b = new View(activity);
            b.setTag(a_2.class);
            b.setVisibility(View.GONE);
            // As tall as the status bar the window reports (none under a host without one).
            b.setOnApplyWindowInsetsListener((v, insets) -> {
                v.getLayoutParams().height = insets.getSystemWindowInsetTop();
                v.requestLayout();
                return insets;
            });
            decor.addView(b, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
            b.requestApplyInsets();
        }
    }

    public void a() {
        a = available;
        b.setVisibility(a ? View.VISIBLE : View.GONE);
    }

    public void b() { b.setBackgroundColor(tint); }
}

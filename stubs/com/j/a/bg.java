// Stands in for Picasso's TargetAction: one request whose bitmap goes to a bf target.
package com.j.a;

import android.graphics.drawable.Drawable;

public final class bg {
    final bf b;
    final au c;
    final boolean d;
    final String e;

    public bg(ah picasso, bf target, au request, boolean skipMemoryCache, int errorResId, Drawable errorDrawable, String key, Object tag) {
        b = target;
        c = request;
        d = skipMemoryCache;
        e = key;
    }
}

// Stands in for Picasso's RequestCreator: a ah, b the request, c skip memory cache, d fit, e placeholder, g error res, h placeholder, i error drawable, j tag.
package com.j.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class aw {
    public final ah a;
    public final au b;
    public boolean c, d, e;
    public int g;
    public Drawable h, i;
    public Object j;

    aw(ah picasso, String url) {
        a = picasso;
        b = new au(url);
    }

    public Drawable a() {
        return h;
    }

    public au a(long started) {
        b.b = started;
        return b;
    }

    public void a(ImageView view, n callback) {
        bj.a();
        if (!b.a()) {
            a.waiting.remove(view);
            return;
        }
        String key = bj.a(a(System.nanoTime()));
        Bitmap bitmap = c ? null : a.b(key);
        if (bitmap != null) {
            a.waiting.remove(view);
            view.setImageBitmap(bitmap);
            if (callback != null) callback.a();
            return;
        }
        a.load(view, b.a, key, c, loaded -> {
            view.setImageBitmap(loaded);
            if (callback != null) callback.a();
        });
    }
}

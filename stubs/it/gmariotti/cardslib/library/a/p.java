// Stands in for cardslib's CardThumbnail (image from a custom source, cached by the source's tag)
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

public class p {
    static final LruCache<String, Bitmap> cache = new LruCache<>(100);
    final Context c;
    q source;

    public p(Context context) { c = context; }
    public void a(q s) { source = s; }

    void show(ImageView view) {
        if (source == null) return;
        String key = source.a();
        Bitmap bm = key == null ? null : cache.get(key);
        if (bm == null && (bm = source.b()) != null && key != null) cache.put(key, bm);
        view.setImageBitmap(bm);
    }
}

// Stands in for Picasso: loads image URLs (through the network setting) into views and bf targets, with a memory cache.
package com.j.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import standin.ServerSetting;

public class ah {
    private static ah instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService pool = Executors.newFixedThreadPool(3);
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 7)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    // Each view or target and the load it waits for (main thread only).
    final Map<Object, Object> waiting = new WeakHashMap<>();

    public static synchronized ah a(Context context) {
        if (instance == null) instance = new ah();
        return instance;
    }

    public aw a(String url) {
        return new aw(this, url);
    }

    public void a(bf target) {
        // Only forgets the target; a running download still finishes and fills the cache, whereas
        // Picasso also cancels an unshared fetch.
        waiting.remove(target);
    }

    public Bitmap b(String key) {
        return cache.get(key);
    }

    public void a(bg action) {
        load(action.b, action.c.a, action.e, action.d, action.b::a);
    }

    void load(Object target, String url, String key, boolean skipCache, Consumer<Bitmap> done) {
        Object job = new Object();
        waiting.put(target, job);
        pool.execute(() -> {
            Bitmap bitmap = null;
            try {
                URLConnection connection = new java.net.URL(ServerSetting.route(url)).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(20000);
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                android.util.Log.w("ah", "Image load failed: " + url, e);
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null && !skipCache) cache.put(key, result);
                if (waiting.get(target) != job) return;
                waiting.remove(target);
                // A failed load calls nothing back, where Picasso reports it to the callback's
                // error method.
                if (result != null) done.accept(result);
            });
        });
    }
}

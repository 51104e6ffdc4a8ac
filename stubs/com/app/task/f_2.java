// Stands in for Universal Image Loader's ImageLoader: the app's one loader, b its configuration.
package com.app.task;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class f_2 extends ImageLoader {
    private static f_2 instance;
    public g_2 b;

    public static synchronized f_2 a() {
        if (instance == null) instance = new f_2();
        return instance;
    }

    public synchronized void a(g_2 config) {
        init(config.a);
        b = config;
    }

    public boolean b() {
        return isInited();
    }

    public void c() {
        if (!isInited()) throw new IllegalStateException("ImageLoader must be init with configuration before using");
    }

    public void d() {
        clearMemoryCache();
    }

    public void e() {
        clearDiskCache();
    }

    public void a(String uri, ImageAware view, d_2 options, ImageLoadingListener listener, ImageLoadingProgressListener progress) {
        displayImage(uri, view, options == null ? null : options.a, listener, progress);
    }
}

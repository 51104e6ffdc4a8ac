// Stands in for Universal Image Loader's ImageLoaderConfiguration: built from the filled builder com.g.a.b.i.
package com.app.task;

import com.g.a.b.i;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;

public final class g_2 {
    final ImageLoaderConfiguration a;
    public final Disk o;

    public g_2(i c, byte unused) {
        ImageLoaderConfiguration.Builder r = new ImageLoaderConfiguration.Builder(c.b).threadPoolSize(c.g)
                .threadPriority(c.h_3).tasksProcessingOrder(QueueProcessingType.values()[c.j]);
        if (c.c != null) r.taskExecutor(c.c);
        if (c.d != null) r.taskExecutorForCachedImages(c.d);
        if (c.n != null) r.memoryCache(c.n);
        if (c.o != null) r.diskCache(c.o);
        if (c.q != null) r.imageDownloader(c.q);
        if (c.r != null) r.imageDecoder(c.r);
        if (c.s != null) r.defaultDisplayImageOptions(c.s.a);
        if (c.t) r.writeDebugLogs();
        a = r.build();
        o = new Disk(c.o);
    }

    // The disk cache: a(uri) is the cached file of that image.
    public static final class Disk {
        final DiskCache d;

        Disk(DiskCache d) {
            this.d = d;
        }

        public File a(String uri) {
            return d.get(uri);
        }
    }
}

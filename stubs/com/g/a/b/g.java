// Stands in for Universal Image Loader's ImageLoaderConfiguration as built from the filled builder com.g.a.b.i: a is the configuration.
package com.g.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class g {
    public final ImageLoaderConfiguration a;

    /**
     * Unlike the library's builder, fields e, f, i, k, l, m and p change nothing here.
     */
    public g(i c) {
        ImageLoaderConfiguration.Builder r = new ImageLoaderConfiguration.Builder(c.b).threadPoolSize(c.g)
                .threadPriority(c.h_3).tasksProcessingOrder(QueueProcessingType.values()[c.j]);
        if (c.c != null) r.taskExecutor(c.c);
        if (c.d != null) r.taskExecutorForCachedImages(c.d);
        if (c.n != null) r.memoryCache(c.n);
        if (c.o != null) r.diskCache(c.o);
        if (c.q != null) r.imageDownloader(c.q);
        if (c.r != null) r.imageDecoder(c.r);
        if (c.s != null) r.defaultDisplayImageOptions(c.s);
        if (c.t) r.writeDebugLogs();
        a = r.build();
    }
}

// Stands in for Universal Image Loader's ImageLoaderConfiguration.Builder: the fields ThemeApp fills (g builds from them).
package com.g.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/**
 * Public fields replace the library builder's setters, so its checks, such as rejecting
 * non-positive sizes, never run.
 */
public class i {
    public final Context b;
    public Executor c, d;
    public boolean e, f, i, t;
    public int g = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
    public int h_3 = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY;
    public int j = com.g.a.b.a.h.a, k, m;
    public long l;
    public MemoryCache n;
    public DiskCache o;
    public FileNameGenerator p;
    public ImageDownloader q;
    public ImageDecoder r;
    public DisplayImageOptions s;

    public i(Context context) {
        b = context.getApplicationContext();
    }
}

// Stands in for Universal Image Loader's DisplayImageOptions.Builder (b/c empty-URI/failure image, g reset, h memory, i disk).
package com.app.task;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class e_2 extends DisplayImageOptions.Builder {
    public int b, c;
    public boolean g, h, i;

    public e_2 a(Bitmap.Config config) {
        bitmapConfig(config);
        return this;
    }

    public d_2 a() {
        return new d_2(showImageForEmptyUri(b).showImageOnFail(c).resetViewBeforeLoading(g).cacheInMemory(h).cacheOnDisk(i).build());
    }
}

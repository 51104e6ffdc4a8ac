// Stands in for Picasso's Target: a(bitmap) receives the loaded image.
package com.j.a;

import android.graphics.Bitmap;

public interface bf {
    void a(Bitmap bitmap);
}

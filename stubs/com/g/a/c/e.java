// Stands in for Universal Image Loader's L (log): c logs a warning.
package com.g.a.c;

import com.nostra13.universalimageloader.utils.L;

public final class e {
    public static void c(String message) {
        L.w(message);
    }
}

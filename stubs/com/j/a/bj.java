// Stands in for Picasso's Utils: a() checks for the main thread, a(request) the memory-cache key.
package com.j.a;

import android.os.Looper;

public final class bj {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Method call should happen from the main thread.");
    }

    public static String a(au request) {
        return request.a + '\n';
    }
}

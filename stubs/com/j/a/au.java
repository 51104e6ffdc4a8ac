// Stands in for Picasso's Request: the image URL (a), when loading started (b); a() whether there is an image.
package com.j.a;

public final class au {
    public final String a;
    public long b;

    au(String url) {
        a = url;
    }

    public boolean a() {
        return a != null;
    }
}

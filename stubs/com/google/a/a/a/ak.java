// Stands in for Google Analytics' GoogleAnalytics (dry run, app opt-out, logger, trackers)
package com.google.a.a.a;

import android.content.Context;

public final class ak {
    static ak s;
    public boolean a;
    public final r b = r.a();
    public boolean c;
    public final L d = new L();

    public static synchronized ak a(Context context) {
        if (s == null) s = new ak();
        return s;
    }

    public ay a(String name, String trackingId) { return new ay(this, trackingId); }

    public static final class L {
        ap level;
        public void a(ap logLevel) { level = logLevel; }
    }
}

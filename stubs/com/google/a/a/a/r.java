// Stands in for Google Analytics' GAServiceManager: holds pending hits and dispatches them (to the log)
package com.google.a.a.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class r {
    static final r s = new r();
    final List<Map<String, String>> pending = new ArrayList<>();
    ak ga;

    public static r a() { return s; }

    synchronized void add(Map<String, String> hit, ak analytics) {
        ga = analytics;
        pending.add(hit);
        d();
    }

    public synchronized void b() { pending.clear(); }

    public synchronized void d() {
        for (Map<String, String> hit : pending)
            if (ga != null && ga.d.level != null) Log.i("GAv4", (ga.a ? "dry run, not sent: " : "sent: ") + hit);
        pending.clear();
    }
}

// Stands in for Google Analytics' Tracker: hits are dropped while opted out, else queued and dispatched
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public final class ay {
    final ak ga;
    final String id;

    ay(ak analytics, String trackingId) { ga = analytics; id = trackingId; }

    public void a(Map<String, String> hit) {
        if (ga.c) return;
        Map<String, String> m = new HashMap<>(hit);
        m.put("&tid", id);
        ga.b.add(m, ga);
    }
}

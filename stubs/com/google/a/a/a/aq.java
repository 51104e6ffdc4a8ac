// Stands in for Google Analytics' HitBuilders (event and screen view hits)
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public final class aq {
    final Map<String, String> m = new HashMap<>();

    public static aq a(String category, String action, String label) {
        aq b = new aq().a("&t", "event").a("&ec", category).a("&ea", action);
        return label == null ? b : b.a("&el", label);
    }

    public static aq b() { return new aq().a("&t", "screenview"); }

    /**
     * Stores a null key, which the library's builder ignores.
     */
    public aq a(String key, String value) { m.put(key, value); return this; }

    public Map<String, String> a() { return new HashMap<>(m); }
}

// Stands in for Google Analytics' GAUsage (records which API calls were used)
package com.google.a.a.a;

import java.util.EnumSet;

public final class ai {
    static final ai s = new ai();
    final EnumSet<aj> used = EnumSet.noneOf(aj.class);

    public static ai a() { return s; }
    public synchronized void a(aj field) { used.add(field); }
}

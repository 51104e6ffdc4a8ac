// Stands in for the Crashlytics crash reporter: logs its start and the exceptions it is sent
package com.c.a;

import android.content.Context;
import android.util.Log;

public final class d {
    public static void a(Context context) { Log.i("Crashlytics", "started for " + context.getPackageName()); }
    public static void a(Throwable t) { Log.e("Crashlytics", "logged exception", t); }
}

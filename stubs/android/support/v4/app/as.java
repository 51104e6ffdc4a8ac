// Stands in for the support library's FragmentTransaction: hands on to a framework FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class as {
    final ag m;
    final FragmentTransaction t;
    android.app.Fragment old;
    boolean back;

    as(ag manager, FragmentTransaction transaction) { m = manager; t = transaction; }

    public as b(Fragment fragment, String tag) {
        int id = m.h.getResources().getIdentifier("content_frame", "id", m.h.getPackageName());
        old = m.m().findFragmentById(id);
        t.replace(id, fragment, tag);
        return this;
    }
    public as b(Fragment fragment) { t.detach(fragment); return this; }
    public as c(Fragment fragment) { t.attach(fragment); return this; }
    public as a() { back = true; t.addToBackStack(null); return this; }
    // As in the support library, the screen replaced leaves before the new one comes up (off the back stack).
    public int c() {
        if (old != null && !back) m.m().beginTransaction().remove(old).commit();
        return t.commit();
    }
}

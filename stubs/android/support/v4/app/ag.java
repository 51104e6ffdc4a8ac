// Stands in for the support library's FragmentManager: hands on to the activity's framework FragmentManager.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;

public class ag {
    final Activity h;

    ag(Activity activity) { h = activity; }

    FragmentManager m() { return h.getFragmentManager(); }
    public as a() { return new as(this, m().beginTransaction().setReorderingAllowed(false)); }
    public Fragment a(String tag) { return (Fragment) m().findFragmentByTag(tag); }
    public void c() { m().popBackStack(); }
}

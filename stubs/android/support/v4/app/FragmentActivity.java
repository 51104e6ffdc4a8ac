// Stands in for the support library's FragmentActivity: an Activity whose fragment manager is the stand-in ag.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private ag fragments;

    public ag getSupportFragmentManager() {
        if (fragments == null) fragments = new ag(this);
        return fragments;
    }
}

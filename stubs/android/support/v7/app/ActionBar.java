// Stands in for appcompat's ActionBar: hands on to the activity's framework ActionBar.
package android.support.v7.app;

import android.content.Context;

/**
 * Passes each call to a framework ActionBar, unlike appcompat's abstract ActionBar.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    public void setTitle(CharSequence title) { bar.setTitle(title); }
    public void setDisplayShowTitleEnabled(boolean show) { bar.setDisplayShowTitleEnabled(show); }
    public void setDisplayHomeAsUpEnabled(boolean up) { bar.setDisplayHomeAsUpEnabled(up); }
    public void setHomeButtonEnabled(boolean enabled) { bar.setHomeButtonEnabled(enabled); }
    public Context getThemedContext() { return bar.getThemedContext(); }
}

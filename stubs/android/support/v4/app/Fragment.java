// Stands in for the support library's Fragment: a framework Fragment that also calls the short-name hooks.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the support library's Fragment, which does not extend the framework Fragment, this is a
 * framework Fragment. Each callback calls a short-named hook whose default body is empty, and
 * public fields keep the activity, a fragment manager, the arguments and the view.
 */
public class Fragment extends android.app.Fragment {
    public Activity D;
    public ag C;
    public View S;
    public Bundle r;

    public void e(Bundle args) { setArguments(args); r = args; }
    public final Resources f() { return getResources(); }
    public final String a(int id) { return getString(id); }
    public void a(Intent intent) { startActivity(intent); }
    public final void k() { setHasOptionsMenu(true); }
    public final void j() { setMenuVisibility(true); }

    public void a(Activity activity) {}
    public void a(Bundle state) {}
    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }
    public void c(Bundle state) {}
    public void c() {}
    public void d(Bundle out) {}
    public void o() {}
    public void p() {}
    public void a() {}
    public void a(Menu menu) {}
    public boolean a(MenuItem item) { return false; }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        D = activity;
        C = activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : new ag(activity);
        r = getArguments();
        a(activity);
    }
    @Override public void onCreate(Bundle state) { super.onCreate(state); a(state); }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return a(inflater, container, state); }
    @Override public void onViewCreated(View view, Bundle state) { S = view; }
    @Override public void onActivityCreated(Bundle state) { super.onActivityCreated(state); c(state); }
    @Override public void onResume() { super.onResume(); c(); }
    @Override public void onSaveInstanceState(Bundle out) { d(out); }
    @Override public void onDestroyView() { super.onDestroyView(); o(); S = null; }
    @Override public void onDestroy() { super.onDestroy(); p(); }
    @Override public void onDetach() { super.onDetach(); a(); }
    @Override public void onPrepareOptionsMenu(Menu menu) { a(menu); }
    @Override public boolean onOptionsItemSelected(MenuItem item) { return a(item); }
}

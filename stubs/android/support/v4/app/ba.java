// Stands in for the support library's ListFragment: a fragment around the @android:id/list view of its layout.
package android.support.v4.app;

import android.widget.AbsListView;
import android.widget.ListAdapter;

public class ba extends Fragment {
    public AbsListView b;

    public void a(ListAdapter adapter) { t(); b.setAdapter(adapter); }
    public void t() { b = (AbsListView) S.findViewById(android.R.id.list); }
}

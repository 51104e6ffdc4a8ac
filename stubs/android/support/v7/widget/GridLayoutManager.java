// Stands in for the RecyclerView library's GridLayoutManager: a given number of columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) { super(context); spans = spanCount; }
}

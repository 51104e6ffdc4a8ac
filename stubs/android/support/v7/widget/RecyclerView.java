// Stands in for the RecyclerView library: a GridView showing an Adapter's ViewHolders in the layout manager's columns.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.HashMap;

public class RecyclerView extends GridView {
    public RecyclerView(Context context) { super(context); }
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * Ignored here.
     */
    public void setHasFixedSize(boolean fixed) {}
    public void setLayoutManager(LayoutManager manager) { setNumColumns(manager.spans); }
    public void setAdapter(Adapter adapter) { setAdapter(adapter.list); }

    public abstract static class LayoutManager {
        int spans = 1;
    }

    public static class ViewHolder {
        public final View itemView;
        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final HashMap<View, VH> holders = new HashMap<View, VH>();
        final BaseAdapter list = new BaseAdapter() {
            public int getCount() { return getItemCount(); }
            public Object getItem(int position) { return null; }
            public long getItemId(int position) { return position; }
            public View getView(int position, View old, ViewGroup parent) {
                VH holder = old == null ? null : holders.get(old);
                if (holder == null) {
                    // The view type passed is always 0, unlike RecyclerView, which passes
                    // getItemViewType(position); holders are found again by their recycled item
                    // view.
                    holder = onCreateViewHolder(parent, 0);
                    holders.put(holder.itemView, holder);
                }
                onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public abstract int getItemCount();
        public final void notifyDataSetChanged() { list.notifyDataSetChanged(); }
    }
}

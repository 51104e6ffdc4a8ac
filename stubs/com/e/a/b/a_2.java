// Stands in for ListViewAnimations' AnimationAdapter: wraps an adapter and animates each row the first time it shows
package com.e.a.b;

import android.animation.Animator;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public abstract class a_2 extends BaseAdapter {
    final BaseAdapter d;
    AbsListView list;
    int last = -1;

    protected a_2(BaseAdapter decorated) { d = decorated; }

    public void a(AbsListView listView) { list = listView; }

    protected abstract Animator b(View view);

    @Override public int getCount() { return d.getCount(); }
    @Override public Object getItem(int position) { return d.getItem(position); }
    @Override public long getItemId(int position) { return d.getItemId(position); }
    @Override public int getItemViewType(int position) { return d.getItemViewType(position); }
    @Override public int getViewTypeCount() { return d.getViewTypeCount(); }
    @Override public boolean hasStableIds() { return d.hasStableIds(); }
    @Override public boolean isEnabled(int position) { return d.isEnabled(position); }
    @Override public boolean areAllItemsEnabled() { return d.areAllItemsEnabled(); }
    @Override public void registerDataSetObserver(DataSetObserver o) { d.registerDataSetObserver(o); }
    @Override public void unregisterDataSetObserver(DataSetObserver o) { d.unregisterDataSetObserver(o); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = d.getView(position, convertView, parent);
        // Without a list this skips animating, where the library throws IllegalStateException;
        // rows are not staggered and recycled views keep any running animator.
        if (list != null && position > last) {
            last = position;
            Animator an = b(v);
            an.setDuration(300);
            an.start();
        }
        return v;
    }
}

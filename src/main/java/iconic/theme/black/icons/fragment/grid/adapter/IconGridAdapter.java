/*
 * Adapter for icon grids and spinners. It keeps the list only to report the count, the items and
 * the ids, and it leaves every view to its GridCallback, so the fragment decides how each cell
 * looks.
 */
package iconic.theme.black.icons.fragment.grid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

/**
 * Grid Adapter for all Icons
 */
@SuppressWarnings("unchecked")
public final class IconGridAdapter extends BaseAdapter implements SpinnerAdapter
{
    private final String tag = "AdapterIcons";

    private ArrayList items;
    private final LayoutInflater inflater;
    private GridCallback callback;
    private Context context;

    public IconGridAdapter(GridCallback callback, Context context, ArrayList list)
    {
        // A null list becomes an empty one, so getCount returns 0 and the callback is never asked
        // for a view.
        this.items = (list == null ? new ArrayList() : list);
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
        this.context = context;
    }

    public final int getCount()
    {
        return (this.items != null ? items.size() : 0);
    }

    public final Object getItem(int position)
    {
        return (this.items != null ? items.get(position) : null);
    }

    public final long getItemId(int position)
    {
        // The position doubles as the id.
        return (this.items != null ? position : 0);
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // With no callback, each call returns a new empty LinearLayout and ignores convertView.
        if(this.callback == null)
        {
            return new LinearLayout(this.inflater.getContext());
        }
        else
        {
            return this.callback.getIconView(position, convertView);
        }
    }

    /**
     * Spinner drop-downs use the same callback, so drop-down cells look like grid cells.
     */
    public final View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        if(this.callback == null)
        {
            return new LinearLayout(this.inflater.getContext());
        }
        else
        {
            return this.callback.getIconView(position, convertView);
        }
    }
}

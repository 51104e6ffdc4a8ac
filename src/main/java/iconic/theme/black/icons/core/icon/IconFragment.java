/*
 * Inflates fragment_icon_base, keeps its grid view, and lets callers read that grid or give it an
 * adapter.
 */
package iconic.theme.black.icons.core.icon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import iconic.theme.black.icons.R;

/**
 * Fragment around a grid of icons, with a progress bar (pending) until the grid is filled
 */
public class IconFragment extends Fragment
{
    private GridView gridView;

    @Override
    public View a (final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View view = inflater.inflate (R.layout.fragment_icon_base, container, false);
        gridView = (GridView) view.findViewById (R.id.grid);
        return view;
    }

    public GridView getGridView ()
    {
        return gridView;
    }

    /**
     * Works only after the inflating method has run; before that gridView is null and this throws
     * NullPointerException.
     */
    public void setGridAdapter (final ListAdapter adapter)
    {
        gridView.setAdapter (adapter);
    }
}

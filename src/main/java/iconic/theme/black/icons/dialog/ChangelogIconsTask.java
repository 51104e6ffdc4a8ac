/*
 * Reads the changelog_icons ids in the background, using activity if it is set and context
 * otherwise, so one of those public fields must be set before execute. On the main thread it keeps
 * the ids and gives the grid an IconGridAdapter with this task as its GridCallback. getIconView
 * then shows the icon at each position, creating an ImageView when no view is recycled.
 */
package iconic.theme.black.icons.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.core.icon.IconLoaderTask;
import iconic.theme.black.icons.fragment.grid.adapter.GridCallback;
import iconic.theme.black.icons.fragment.grid.adapter.IconGridAdapter;

import java.util.ArrayList;

/**
 * Loads the changelog's new icons into the changelog dialog's grid
 */
public final class ChangelogIconsTask extends AsyncTask<Void, Void, ArrayList<Integer>> implements GridCallback
{
    public Activity activity;
    public Context context;

    private final GridView grid;
    private ArrayList<Integer> icons;

    public ChangelogIconsTask (final GridView grid)
    {
        this.grid = grid;
    }

    @Override
    protected ArrayList<Integer> doInBackground (final Void... params)
    {
        return IconLoaderTask.ids (activity != null ? activity : context, R.array.changelog_icons);
    }

    @Override
    protected void onPostExecute (final ArrayList<Integer> result)
    {
        // Stored before the adapter is set, because getIconView reads icons.
        icons = result;
        grid.setAdapter (new IconGridAdapter (this, grid.getContext (), icons));
    }

    @Override
    public View getIconView (final int position, View convertView)
    {
        if (convertView == null)
        {
            convertView = new ImageView (grid.getContext ());
        }
        ((ImageView) convertView).setImageResource (icons.get (position));
        return convertView;
    }
}

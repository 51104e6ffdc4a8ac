/*
 * Reads the icon_pack and dock_pack typed arrays into lists of drawable ids off the main thread,
 * then stores them in the static icons and docks fields on the main thread. The public context
 * must be set before execute, since doInBackground reads it. If DrawerFlags.enabled is set when
 * the lists arrive, the flag is cleared and any IconsFragment held in IconsFragment.waiting is
 * told to show its icons and then released.
 */
package iconic.theme.black.icons.core.icon;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.AsyncTask;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.fragment.IconsFragment;
import iconic.theme.black.icons.fragment.flags.DrawerFlags;

import java.util.ArrayList;

/**
 * Loads the drawable ids of the pack's icons and docks in the background
 */
public final class IconLoaderTask extends AsyncTask<Void, Void, ArrayList[]>
{
    public static ArrayList<Integer> icons;
    public static ArrayList<Integer> docks;

    public Context context;

    public static ArrayList<Integer> ids (final Context context, final int arrayRes)
    {
        final TypedArray array = context.getResources ().obtainTypedArray (arrayRes);
        final ArrayList<Integer> list = new ArrayList<> ();
        for (int i = 0; i < array.length (); i++)
        {
            // An entry that is not a resource yields 0. List index i stays aligned with array
            // index i, which IconDatabase relies on when it pairs ids with icon_names.
            list.add (array.getResourceId (i, 0));
        }
        array.recycle ();
        return list;
    }

    @Override
    protected ArrayList[] doInBackground (final Void... params)
    {
        return new ArrayList[] { ids (context, R.array.icon_pack), ids (context, R.array.dock_pack) };
    }

    @Override
    protected void onPostExecute (final ArrayList[] lists)
    {
        docks = lists[1];
        icons = lists[0];
        // An Icons screen opened before the lists were ready waits for them
        if (DrawerFlags.enabled)
        {
            DrawerFlags.enabled = false;
            if (IconsFragment.waiting != null)
            {
                IconsFragment.waiting.showIcons ();
                IconsFragment.waiting = null;
            }
        }
    }
}

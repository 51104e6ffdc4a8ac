/*
 * Shows the icon grid and the docks inside this fragment once IconLoaderTask.icons is filled. If c
 * runs while that list is still null, it sets DrawerFlags.enabled and stores itself in the static
 * waiting field; otherwise it calls showIcons at once. showIcons hides the pending view and puts
 * both child fragments into their frames.
 */
package iconic.theme.black.icons.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.core.icon.IconLoaderTask;
import iconic.theme.black.icons.fragment.flags.DrawerFlags;
import iconic.theme.black.icons.fragment.grid.DocksFragment;
import iconic.theme.black.icons.fragment.grid.IconGridFragment;

/**
 * Icons section: the icon grid and the docks, shown once the loader has the lists
 */
public final class IconsFragment extends Fragment
{
    /**
     * The screen waiting for IconLoaderTask, which shows its icons when done
     */
    public static IconsFragment waiting;

    @Override
    public final View a (final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // attachToRoot is false, so the view is returned for the fragment to attach rather than
        // being added to container here.
        return inflater.inflate (R.layout.fragment_icons, container, false);
    }

    @Override
    public final void c (final Bundle savedInstanceState)
    {
        super.c (savedInstanceState);
        // A null list means loading has not finished yet.
        if (IconLoaderTask.icons == null)
        {
            DrawerFlags.enabled = true;
            waiting = this;
        }
        else
        {
            showIcons ();
        }
    }

    public final void showIcons ()
    {
        // With S null nothing is replaced and the pending view stays as it is.
        if (S == null)
        {
            return;
        }
        S.findViewById (R.id.pending).setVisibility (View.GONE);
        final IconGridFragment grid = new IconGridFragment ();
        final Bundle bundle = new Bundle ();
        // The list travels as a Serializable, so its runtime type must implement Serializable or
        // putSerializable will not accept it. The key "icons_base" is also the grid's fragment tag
        // below.
        bundle.putSerializable ("icons_base", IconLoaderTask.icons);
        grid.e (bundle);
        // Both frames change in one commit, so grid and docks appear together. replace drops
        // whatever fragment already sits in each frame, so repeated calls do not stack fragments.
        getChildFragmentManager ().beginTransaction ()
                .replace (R.id.icons_frame, grid, "icons_base")
                .replace (R.id.docks_frame, new DocksFragment (), "docks")
                .commit ();
    }
}

/*
 * Feeds a grid from the wallpapers list passed in. Each cell gets the wallpaper's name, and its
 * url goes to the app's image loader for the thumbnail. Recycled cells keep their old content
 * until this call resets both name and image.
 */
package iconic.theme.black.icons.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.core.wallpaper.Wallpaper;

import java.util.ArrayList;

/**
 * Grid cells of the wallpaper screen: the thumbnail (through the image loader) and the name.
 */
public final class WallpaperGridAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Wallpaper> wallpapers;

    public WallpaperGridAdapter(Context context, ArrayList<Wallpaper> wallpapers) {
        this.context = context;
        // The list is kept by reference, so changes to it show after the adapter is notified.
        this.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public Object getItem(int position) {
        return wallpapers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Inflates only when no recycled cell is offered.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.wall_grid_item, parent, false);
        }
        Wallpaper wallpaper = wallpapers.get(position);
        ((TextView) view.findViewById(R.id.wall_name)).setText(wallpaper.name);
        // Each call starts a fresh display request for the thumbnail view, including when a cell
        // is reused.
        ThemeApp.getImageLoader().displayImage(wallpaper.url,
                new com.g.a.b.e.b((ImageView) view.findViewById(R.id.wall_thumb)), null, null, null);
        return view;
    }
}

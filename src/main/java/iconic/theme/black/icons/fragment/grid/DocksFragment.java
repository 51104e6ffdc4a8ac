/*
 * Shows the dock icons in a grid. The drawable resource ids come from IconLoaderTask's static
 * docks list, or from the saved state after a restart, and are wrapped in an IconGridAdapter that
 * asks getIconView for each cell. The saved state also keeps the first visible position, which is
 * reselected on restore. Whether a tap applies a dock is read once from ThemeFlags. When it is
 * set, each thumbnail gets a DocksClickListener; otherwise no tap handling is set. The no-argument
 * c override sends a tracker hit tagged with trackingName.
 */
package iconic.theme.black.icons.fragment.grid;

import android.os.Bundle;
import android.support.v4.app.ba;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.core.icon.IconLoaderTask;
import iconic.theme.black.icons.fragment.flags.ThemeFlags;
import iconic.theme.black.icons.fragment.grid.adapter.GridCallback;
import iconic.theme.black.icons.fragment.grid.adapter.IconGridAdapter;

import java.util.ArrayList;

/**
 * Fragment for the Docks section
 * */
public final class DocksFragment extends ba implements GridCallback
{
    /**
     * These bundle keys are shared by d and c(Bundle); renaming either one breaks restoring.
     */
    private final String cacheKey = "docks_cache";
    private final String positionKey = "docks_position";

    private ArrayList<Integer> docks;
    
    /**
     * Copied from ThemeFlags.enabled in c(Bundle), so later changes to the flag do not reach this
     * fragment.
     */
    private Boolean applyOnTap;
    public IconGridAdapter adapter;
    
    @Override
    public final void c() 
    {
        super.c();
        // Each call sends one hit with trackingName under the &cd key.
        ThemeApp.getTracker().a(aq.b().
            a("&cd", this.trackingName).
            a());
    }
    
    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without a parent, so layout parameters on the XML root are not applied.
        return inflater.inflate(R.layout.activity_docks_list_base, null);
    }

    @Override
    public final void c(final Bundle savedInstanceState)
    {
        super.c(savedInstanceState);
        
        applyOnTap = ThemeFlags.enabled;
        
        // docks list held by the loader
        docks = IconLoaderTask.docks;
        // After the process was killed the loader may not have filled it again; the saved list
        // and position stand in.
        if (docks == null && savedInstanceState != null)
        {
            docks = (ArrayList<Integer>) savedInstanceState.getSerializable(cacheKey);
            // Falls back to -1 if the key is absent.
            position = savedInstanceState.getInt(positionKey, -1);
        }
        
        // If neither has filled the list, docks is null. The adapter then reports zero
        // items, so getIconView never reads it.
        adapter = new IconGridAdapter(this, D.getBaseContext(), docks);
        this.a(adapter);
        super.t();
        // position is -1 unless it was restored above.
        b.setSelection(position);
        
        // Taps are handled by the listeners that getIconView puts on each thumbnail, not by the
        // grid.
        b.setOnItemClickListener(null);
    }
    
    @Override
    public final void d(final Bundle outState)
    {
        // Nothing is saved while the list is null, so a later restore finds neither key.
        if (docks != null) 
        {
            outState.putSerializable(cacheKey, docks);
            // The first visible position goes both into the bundle and into the position field.
            outState.putInt(positionKey, position = b.getFirstVisiblePosition());
        }
        super.d(outState);
    }
    
    @Override
    public View getIconView (final int position, View convertView)
    {
        final DocksViewHolder holder;

        if (convertView == null)
        {
            convertView = LayoutInflater.from (D).inflate(R.layout.activity_docks_list, null, false);

            holder = new DocksViewHolder();
            holder.thumb = (ImageView) convertView.findViewById (R.id.wp_thumb);
            holder.progress = (ProgressBar) convertView.findViewById (R.id.progress);
            holder.overlay = convertView.findViewById (R.id.overlay);

            convertView.setTag(holder);
        } 
        else 
        {
            holder = (DocksViewHolder) convertView.getTag ();
        }
        
        // The adapter's count is docks.size(), so every position it passes here is in range.
        Integer iconRes = docks.get(position);
        
        // The image is set straight from its resource id, so the progress indicator is hidden at
        // once.
        holder.progress.setVisibility(View.GONE);
        holder.thumb.setImageResource(iconRes);
                
        // applyOnTap is fixed after c(Bundle), so every cell is bound the same way, and recycled
        // views never carry a listener from the other mode.
        if(applyOnTap)
        {
            holder.thumb.setOnClickListener(new DocksClickListener(this, iconRes));
        }
        
        return convertView;
    }
    
    /**
     * Stays -1 until it is restored or saved.
     */
    private int position = -1;
    final String trackingName = "Icons_docks";
}

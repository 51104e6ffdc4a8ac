/*
 * Shows a grid of icons whose drawable resource ids are read from r under the key icons_base. The
 * list is wrapped in an IconGridAdapter that calls back into getIconView for each cell. A tap on a
 * cell's overlay either applies the icon through ApplyIconClickListener or shows its name through
 * IconNameClickListener. Which one depends on ThemeFlags.enabled, read once in c(Bundle). The
 * no-argument c override sends a tracker hit tagged icons_base.
 */
package iconic.theme.black.icons.fragment.grid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.a.a.a.aq;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;
import iconic.theme.black.icons.core.icon.IconFragment;
import iconic.theme.black.icons.fragment.flags.ThemeFlags;
import iconic.theme.black.icons.fragment.grid.adapter.GridCallback;
import iconic.theme.black.icons.fragment.grid.adapter.IconGridAdapter;

import java.util.ArrayList;

/**
 * Fragment handling the selection of various icons
 */
public final class IconGridFragment extends IconFragment implements GridCallback
{ 
    private Boolean applyOnTap;
    private ArrayList<Integer> iconList;
    
    public IconGridAdapter gridAdapter;
    
    @Override
    public final void c()
    {
        super.c();
        ThemeApp.getTracker().a(aq.b().
            a("&cd", "icons_base").
            a());
    }
    
    @Override
    public final void a(final Bundle bundle)
    {
        super.a(bundle);
        // Each entry is an Integer drawable resource id. A missing key gives null, which the
        // adapter shows as an empty grid.
        iconList = (ArrayList<Integer>) r.getSerializable("icons_base");
    }

    @Override
    public final void c(final Bundle savedInstanceState)
    {
        super.c(savedInstanceState);
        
        // Read once here; a later change to the flag only affects grids created after it.
        applyOnTap = ThemeFlags.enabled;
        gridAdapter = new IconGridAdapter(this, D.getBaseContext(), iconList);
        
        // The column count comes from an integer resource, so it can differ by configuration.
        getGridView().setNumColumns (f().getInteger(R.integer.column_count_icon));

        setGridAdapter (gridAdapter);
        // Taps are handled by the listeners that getIconView sets on each overlay, not by the
        // grid.
        getGridView().setOnItemClickListener(null);
        // remove pending
        ((ProgressBar) S.findViewById(R.id.pending)).setVisibility(View.GONE);
    }
    
    @Override
    public View getIconView (int position, View convertView)
    {
        final GridViewHolder holder;

        if (convertView == null) 
        {
            convertView = LayoutInflater.from (D).inflate(R.layout.fragment_icons_grid, null, false);
            
            holder = new GridViewHolder();
            holder.thumb = (ImageView) convertView.findViewById (R.id.wp_thumb);
            holder.progress = (ProgressBar) convertView.findViewById (R.id.progress);
            holder.overlay = convertView.findViewById (R.id.overlay);
            
            convertView.setTag(holder);
        } 
        else 
        {
            holder = (GridViewHolder) convertView.getTag ();
        }
        
        // The adapter's count is iconList.size(), so every position it passes here is in range.
        Integer iconRes = iconList.get(position);
        
        holder.progress.setVisibility(View.GONE);
        holder.thumb.setImageResource(iconRes);
                
        // Both branches set a listener, so a recycled overlay always drops the old one and gets
        // one for this icon.
        if(applyOnTap)
        {
            holder.overlay.setOnClickListener(
                new ApplyIconClickListener(this, iconRes));
        }
        else
        {
            holder.overlay.setOnClickListener(
                new IconNameClickListener(this, iconRes));
        }   
        
        return convertView;
    }
}

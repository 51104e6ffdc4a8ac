package iconic.theme.black.icons.fragment.grid.adapter;

import android.view.View;

/**
 * Generic callback from Grid Fragments showing icons
 */
public interface GridCallback
{
   /**
    * Returns the cell for position, reusing convertView when it is not null.
    */
   View getIconView (int position, View convertView);
}

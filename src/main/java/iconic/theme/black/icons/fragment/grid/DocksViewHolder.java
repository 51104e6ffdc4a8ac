package iconic.theme.black.icons.fragment.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A view holder for the DocksFragments 
 */
final class DocksViewHolder 
{
    /**
     * Same fields as GridViewHolder, taken from recycled dock cells' tags.
     */
    ImageView thumb;
    ProgressBar progress;
    View overlay;
}

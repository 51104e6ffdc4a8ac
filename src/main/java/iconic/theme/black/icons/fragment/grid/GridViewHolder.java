package iconic.theme.black.icons.fragment.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A view holder for the IconFragments 
 */
final class GridViewHolder 
{
    /**
     * Looked up once per inflated cell and kept as the cell's tag for reuse.
     */
    ImageView thumb;
    ProgressBar progress;
    View overlay;
}

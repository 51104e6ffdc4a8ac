package iconic.theme.black.icons.fragment.drawer;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a menu row, kept as the row's tag by DrawerAdapter.
 */
final class ItemHolder
{
    TextView label;
    ImageView icon;
    LinearLayout background;
}

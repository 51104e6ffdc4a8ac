package iconic.theme.black.icons.fragment.drawer;

import android.widget.TextView;

/**
 * Label of a sub row, kept as the row's tag by DrawerAdapter.
 */
final class SubItemHolder
{
    TextView label;
}

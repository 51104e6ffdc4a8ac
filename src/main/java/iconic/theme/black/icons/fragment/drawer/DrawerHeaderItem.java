package iconic.theme.black.icons.fragment.drawer;

/**
 * Header row (type 2) at the top of the drawer; not clickable.
 */
public final class DrawerHeaderItem extends DrawerItem
{
    @Override
    public int getType ()
    {
        return 2;
    }

    @Override
    public boolean isEnabled ()
    {
        return false;
    }
}

package iconic.theme.black.icons.fragment.drawer;

/**
 * Section row (type 0) that separates the screens from the footer rows; not clickable.
 */
public final class DrawerSpacerItem extends DrawerItem
{
    @Override
    public int getType ()
    {
        return 0;
    }

    @Override
    public boolean isEnabled ()
    {
        return false;
    }
}

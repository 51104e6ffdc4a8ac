/*
 * A footer row of type 4 that can be tapped. Its id field is package-private, so create is how
 * code outside this package gives the row the id that getId returns.
 */
package iconic.theme.black.icons.fragment.drawer;

/**
 * Text-only sub row (type 4) below the spacer.
 */
public final class DrawerFooterItem extends DrawerItem
{
    public static DrawerFooterItem create (final int id, final String label)
    {
        final DrawerFooterItem item = new DrawerFooterItem ();
        item.id = id;
        item.label = label;
        return item;
    }

    @Override
    public int getType ()
    {
        return 4;
    }

    @Override
    public boolean isEnabled ()
    {
        return true;
    }
}

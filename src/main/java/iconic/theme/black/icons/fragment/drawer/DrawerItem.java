package iconic.theme.black.icons.fragment.drawer;

/**
 * A drawer row. getType picks the row layout in DrawerAdapter; getId is what selectItem switches on.
 */
public abstract class DrawerItem
{
    public String label;
    int id;

    public abstract int getType ();

    public abstract boolean isEnabled ();

    public int getId ()
    {
        return id;
    }

    public boolean updatesActionBarTitle ()
    {
        return isEnabled ();
    }

    public String getLabel ()
    {
        return label;
    }
}

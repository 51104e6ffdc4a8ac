/*
 * A menu row of type 1 that can be tapped. create looks up iconName as a drawable in this app's
 * package at runtime. getIdentifier returns 0 when no drawable has that name, so a misspelt name
 * leaves icon at 0 and raises no error.
 */
package iconic.theme.black.icons.fragment.drawer;

import android.content.Context;

/**
 * Menu row (type 1) with an icon drawable looked up by its resource name.
 */
public final class DrawerMenuItem extends DrawerItem
{
    public int icon;

    public static DrawerMenuItem create (final int id, final String label, final String iconName,
            final Context context)
    {
        final DrawerMenuItem item = new DrawerMenuItem ();
        item.id = id;
        item.label = label;
        item.icon = context.getResources ().getIdentifier (iconName, "drawable", context.getPackageName ());
        return item;
    }

    @Override
    public int getType ()
    {
        return 1;
    }

    @Override
    public boolean isEnabled ()
    {
        return true;
    }
}

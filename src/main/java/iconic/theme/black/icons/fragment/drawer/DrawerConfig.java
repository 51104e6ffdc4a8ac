/*
 * Plain holder that a subclass fills in createConfig and NavDrawerActivity.onCreate reads: layout
 * and view ids, the shadow drawable, adapter, items and toggle strings.
 */
package iconic.theme.black.icons.fragment.drawer;

import android.widget.BaseAdapter;

public final class DrawerConfig
{
    public int layout;
    public int drawerLayoutId;
    public int listId;
    public int navIcon;
    
    public BaseAdapter adapter;
    public DrawerItem[] items;
    
    public int openResId;
    public int closeResId;
    
    public DrawerConfig () {}
}

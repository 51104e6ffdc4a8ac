package iconic.theme.black.icons.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

import com.h.a.a_2;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.utils.state.ThemeState;

    /**
     * Fast method to react to DrawerItem clicks
     */
    final class DrawerItemClickListener implements AdapterView.OnItemClickListener
    {
        final NavDrawerActivity activity;
        DrawerItemClickListener(NavDrawerActivity activity) 
        {
            this.activity = activity;
        }
    
        @Override
        public final void onItemClick(AdapterView parent, View view, int position, long id)
        {
            // While a wallpaper page is open, a drawer click first leaves it: the flag is
            // cleared, and the toolbar colour and status-bar tint are restored.
            if(ThemeState.wallpaperOpen)
            {
                activity.fragmentManager.c();
                ThemeState.setWallpaperOpen(false);
                NavDrawerActivity.toolbar.setBackgroundColor(activity.getResources().getColor(R.color.actionbar_bg));
                
                a_2 tintHelper = new a_2(activity);
                tintHelper.a();
                tintHelper.b();
            }
            // position indexes config.items directly, so the array must match the adapter row for
            // row, headers included.
            final DrawerItem item = (activity.config.items[position]);
    
            // selectItem receives the item's id, not its list position. The drawer closes 150 ms
            // later, after the selection and title update.
            activity.selectItem(item.getId());
            NavDrawerActivity.drawerList.setItemChecked(position, true);
            activity.config.adapter.notifyDataSetChanged();
            
            // set the ActionBar title
            if(item.updatesActionBarTitle())
            {
                activity.setTitle(item.getLabel());
            }
            
            // close the drawer
            activity.handler.postDelayed(new CloseDrawerTask(activity), 150);
        }
    }

/*
 * Runnable that DrawerItemClickListener posts 150 ms after a drawer click. It passes the static
 * drawer list to the activity's drawer layout.
 */
package iconic.theme.black.icons.fragment.drawer;

    final class CloseDrawerTask implements Runnable
    {
        final NavDrawerActivity activity;
        CloseDrawerTask(NavDrawerActivity activity)
        {
            this.activity = activity;
        }
        @Override
        public void run()
        {
            this.activity.drawerLayout.e(NavDrawerActivity.drawerList);
        }
    }

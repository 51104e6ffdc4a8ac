// Stands in for appcompat's ActionBarDrawerToggle: a menu icon on the toolbar that opens and closes the drawer.
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout layout;
    private final Toolbar toolbar;
    private final int openDesc, closeDesc;
    private final Drawable icon;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout layout, Toolbar toolbar, int openDesc, int closeDesc) {
        this.layout = layout;
        this.toolbar = toolbar;
        this.openDesc = openDesc;
        this.closeDesc = closeDesc;
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        icon = new Bars(a.getColor(0, 0xffffffff), (int) (24 * activity.getResources().getDisplayMetrics().density));
        a.recycle();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { toggle(); }
        });
    }

    public void syncState() {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(layout.isDrawerOpen(Gravity.START) ? closeDesc : openDesc);
    }

    public void onConfigurationChanged(Configuration config) { syncState(); }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null || item.getItemId() != android.R.id.home) return false;
        toggle();
        return true;
    }

    private void toggle() {
        if (layout.isDrawerOpen(Gravity.START)) layout.closeDrawer(Gravity.START);
        else layout.openDrawer(Gravity.START);
    }

    public void onDrawerOpened(View drawer) { syncState(); }
    public void onDrawerClosed(View drawer) { syncState(); }

    /**
     * A fixed three-bar icon that never turns into an arrow, unlike appcompat's toggle, whose
     * arrow animates as the drawer slides; bars are u = height/8 thick and centred at 2u, 4u and
     * 6u, so 24px bounds give 3px bars at 6, 12 and 18.
     */
    static final class Bars extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        Bars(int color, int size) { paint.setColor(color); this.size = size; }

        @Override public void draw(Canvas c) {
            Rect b = getBounds();
            float u = b.height() / 8f;
            for (int i = 0; i < 3; i++) c.drawRect(b.left + u, b.top + (2 + 2 * i) * u - u / 2, b.right - u, b.top + (2 + 2 * i) * u + u / 2, paint);
        }
        @Override public int getIntrinsicWidth() { return size; }
        @Override public int getIntrinsicHeight() { return size; }
        @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
        @Override public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); }
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }
}

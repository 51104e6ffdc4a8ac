// Stands in for the support library's DrawerLayout: a FrameLayout whose start-gravity child is a drawer shown over the content.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public interface DrawerListener {
        void onDrawerOpened(View drawer);
        void onDrawerClosed(View drawer);
    }

    public Drawable f, g;
    private DrawerListener listener;

    public DrawerLayout(Context context) { super(context); }
    public DrawerLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDrawerListener(DrawerListener l) { listener = l; }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Drawers start hidden at inflate, since a drawer is open here exactly when it is visible.
        for (int i = 0; i < getChildCount(); i++) if (side(getChildAt(i)) != 0) getChildAt(i).setVisibility(GONE);
    }

    private int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        g = g == -1 ? 0 : Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.LEFT || g == Gravity.RIGHT ? g : 0;
    }

    private View drawer(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) if (side(getChildAt(i)) == want) return getChildAt(i);
        return null;
    }

    private static View child(View v) {
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent())
            if (c.getParent() instanceof DrawerLayout) return c;
        return v;
    }

    public static boolean f(View drawer) { return drawer != null && child(drawer).getVisibility() == VISIBLE; }

    public void e(View drawer) { show(child(drawer), false); }
    public boolean isDrawerOpen(int gravity) { return f(drawer(gravity)); }
    public void openDrawer(int gravity) { show(drawer(gravity), true); }
    public void closeDrawer(int gravity) { show(drawer(gravity), false); }

    private void show(View d, boolean open) {
        // Opening and closing only switch visibility at once, with no slide or dimming scrim,
        // unlike the support DrawerLayout, which animates the drawer; the listener is therefore
        // called straight away.
        if (d == null || f(d) == open) return;
        d.setVisibility(open ? VISIBLE : GONE);
        if (open) d.bringToFront();
        if (listener != null) {
            if (open) listener.onDrawerOpened(d);
            else listener.onDrawerClosed(d);
        }
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View d = drawer(Gravity.LEFT);
        if (f != null && f(d)) {
            f.setBounds(d.getRight(), d.getTop(), d.getRight() + f.getIntrinsicWidth(), d.getBottom());
            f.draw(canvas);
        }
        d = drawer(Gravity.RIGHT);
        if (g != null && f(d)) {
            g.setBounds(d.getLeft() - g.getIntrinsicWidth(), d.getTop(), d.getLeft(), d.getBottom());
            g.draw(canvas);
        }
    }
}

/*
 * A DrawerLayout that behaves like the stock one except in touch interception. There, any
 * Throwable from the parent's logic is printed and treated as not intercepting.
 */
package iconic.theme.black.icons.fragment.drawer;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * DrawerLayout that swallows errors thrown while intercepting touch events
 */
public class HackyDrawerLayout extends DrawerLayout
{

    public HackyDrawerLayout (final Context context)
    {
        super (context);
    }

    public HackyDrawerLayout (final Context context, final AttributeSet attrs)
    {
        super (context, attrs);
    }

    public HackyDrawerLayout (final Context context, final AttributeSet attrs, final int defStyle)
    {
        super (context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent (final MotionEvent ev)
    {
        boolean result;

        try
        {
            result = super.onInterceptTouchEvent (ev);
        }
        catch (final Throwable e)
        {
            e.printStackTrace ();
            // Returning false lets the event carry on to the child views instead of being taken by
            // the drawer.
            result = false;
        }

        return result;
    }
}

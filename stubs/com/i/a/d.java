// Stands in for a show/hide-on-scroll touch listener: the button hides scrolling down, shows scrolling up
package com.i.a;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melnykov.fab.FloatingActionButton;

public final class d implements View.OnTouchListener {
    final GestureDetector g;

    public d(final FloatingActionButton fab) {
        g = new GestureDetector(fab.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (dy > 0) fab.hide(); else if (dy < 0) fab.show();
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        g.onTouchEvent(event);
        return false;
    }
}

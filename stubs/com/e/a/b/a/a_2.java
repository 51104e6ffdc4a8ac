// Stands in for ListViewAnimations' AlphaInAnimationAdapter
package com.e.a.b.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.BaseAdapter;

public class a_2 extends com.e.a.b.a_2 {
    public a_2(BaseAdapter decorated) { super(decorated); }

    @Override
    protected Animator b(View view) { return ObjectAnimator.ofFloat(view, "alpha", 0, 1); }
}

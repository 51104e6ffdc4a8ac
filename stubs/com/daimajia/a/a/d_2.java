// Stands in for AndroidViewAnimations' YoYo.AnimationComposer, playing a technique with framework animators
package com.daimajia.a.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

public final class d_2 {
    final b_2 t;
    public long c = 1000L;

    d_2(b_2 technique) { t = technique; }

    public void a(View v) {
        AnimatorSet s = new AnimatorSet();
        float h = v.getHeight();
        switch (t) {
            case BounceInUp:
                s.playTogether(ObjectAnimator.ofFloat(v, "alpha", 0, 1, 1, 1), ObjectAnimator.ofFloat(v, "translationY", h, -30, 10, 0));
                break;
            case DropOut:
                ObjectAnimator drop = ObjectAnimator.ofFloat(v, "translationY", -(v.getTop() + h), 0);
                drop.setInterpolator(new BounceInterpolator());
                s.playTogether(ObjectAnimator.ofFloat(v, "alpha", 0, 1), drop);
                break;
            case FadeIn:
                s.play(ObjectAnimator.ofFloat(v, "alpha", 0, 1));
                break;
            case SlideInUp:
                View p = (View) v.getParent();
                s.playTogether(ObjectAnimator.ofFloat(v, "alpha", 0, 1),
                        ObjectAnimator.ofFloat(v, "translationY", (p == null ? h : p.getHeight()) - v.getTop(), 0));
                break;
            default:
                s.play(ObjectAnimator.ofFloat(v, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0));
        }
        // Only a duration applies; the library's composer also offers delay, interpolator and
        // listeners.
        s.setDuration(c);
        s.start();
    }
}

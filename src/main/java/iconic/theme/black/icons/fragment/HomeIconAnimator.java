/*
 * Reveals the four home banner icons. HomeFragment.onResume posts it through a Handler, and when
 * it runs it looks the icons up in the activity, makes all four visible, then builds a DropOut
 * object for each, one after another, with the same settings.
 */
package iconic.theme.black.icons.fragment;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.a.a.d_2;

import iconic.theme.black.icons.R;

final class HomeIconAnimator implements Runnable {
    final HomeFragment homeFragment;

    HomeIconAnimator(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public final void run() {
        ImageView imageView1, imageView2, imageView3, imageView4;
        // getActivity returns null once the fragment is detached, so this relies on HomeFragment
        // removing the runnable in onPause first.
        imageView1 = (ImageView) homeFragment.getActivity().findViewById(R.id.home_icon_1);
        imageView2 = (ImageView) homeFragment.getActivity().findViewById(R.id.home_icon_2);
        imageView3 = (ImageView) homeFragment.getActivity().findViewById(R.id.home_icon_3);
        imageView4 = (ImageView) homeFragment.getActivity().findViewById(R.id.home_icon_4);
        // Visibility is set before the DropOut objects act on the icons.
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView3.setVisibility(View.VISIBLE);
        imageView4.setVisibility(View.VISIBLE);

        d_2 icon1Animator = c_2.a(b_2.DropOut);
        icon1Animator.c = 1000L;
        icon1Animator.a(imageView1);

        d_2 icon2Animator = c_2.a(b_2.DropOut);
        icon2Animator.c = 1000L;
        icon2Animator.a(imageView2);

        d_2 icon3Animator = c_2.a(b_2.DropOut);
        icon3Animator.c = 1000L;
        icon3Animator.a(imageView3);

        d_2 icon4Animator = c_2.a(b_2.DropOut);
        icon4Animator.c = 1000L;
        icon4Animator.a(imageView4);
    }
}

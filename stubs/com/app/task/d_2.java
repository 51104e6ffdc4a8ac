// Stands in for Universal Image Loader's DisplayImageOptions (built by e_2).
package com.app.task;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions a;

    d_2(DisplayImageOptions a) {
        this.a = a;
    }
}

// Stands in for melnykov's FloatingActionButton: an ImageButton that slides out of sight and back
package com.melnykov.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    boolean shown = true;

    public FloatingActionButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public void show() { toggle(true); }
    public void hide() { toggle(false); }

    private void toggle(boolean show) {
        if (shown == show) return;
        shown = show;
        int margin = getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin : 0;
        // Before layout this moves only the margin; the library defers until laid out.
        animate().translationY(show ? 0 : getHeight() + margin).setDuration(200);
    }
}

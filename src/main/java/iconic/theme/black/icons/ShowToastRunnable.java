/*
 * Shows a short toast with the given text for DonateActivity. It creates one Toast on first use
 * and reuses it, so a new message replaces the previous text.
 */
package iconic.theme.black.icons;

import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
    final DonateActivity activity;
    final String text;
    
    // package local constructor
    ShowToastRunnable(DonateActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
    
    @Override
    public final void run() {
        if (activity.toast == null) activity.toast = Toast.makeText(activity.getApplicationContext(), "", Toast.LENGTH_SHORT);
        activity.toast.setText(text);
        activity.toast.show();
    }
}

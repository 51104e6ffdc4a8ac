/*
 * Finishes the owning DonateActivity whenever the attached dialog is dismissed, by a button, back
 * press or code, so the activity does not outlive it.
 */
package iconic.theme.black.icons;

import android.content.DialogInterface;

/*
    Dismiss Listener for donate.
*/

final class DonateDismissListener implements DialogInterface.OnDismissListener {
    final DonateActivity activity;
    
    // package local constructor
    DonateDismissListener(DonateActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}

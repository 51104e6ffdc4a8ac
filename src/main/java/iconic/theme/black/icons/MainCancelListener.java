/*
 * Finishes the owning MainActivity when the dialog it is attached to is cancelled, for example by
 * the back key.
 */
package iconic.theme.black.icons;

import android.content.DialogInterface;

// package local class
final class MainCancelListener implements DialogInterface.OnCancelListener {
	final MainActivity activity;
	
	// package local constructor
	MainCancelListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}

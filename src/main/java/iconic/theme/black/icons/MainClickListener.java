/*
 * Finishes the owning MainActivity on a click of any dialog button, since the button index is
 * ignored.
 */
package iconic.theme.black.icons;

import android.content.DialogInterface;

// package local class
final class MainClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	
	// package local constructor
	MainClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}

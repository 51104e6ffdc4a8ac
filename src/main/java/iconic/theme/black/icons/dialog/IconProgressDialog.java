/*
 * Creates an indeterminate ProgressDialog showing icon_request_progress and keeps it in the public
 * progressDialog field, which stays null until onCreateDialog runs.
 */
package iconic.theme.black.icons.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import iconic.theme.black.icons.R;

// The spinner shown while an icon request is prepared.
public final class IconProgressDialog extends DialogFragment {
	public ProgressDialog progressDialog;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.icon_request_progress));
		progressDialog.setIndeterminate(true);
		return progressDialog;
	}
}

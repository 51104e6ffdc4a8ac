package iconic.theme.black.icons.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shown while Apply writes the wallpaper; MainActivity dismisses progressDialog before the crop screen opens.
 */
public class CropProgressDialog extends DialogFragment {

    public ProgressDialog progressDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(D);
        progressDialog.setMessage("Preparing Wallpaper");
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }
}

package iconic.theme.black.icons.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shown while Apply writes the wallpaper; MainActivity dismisses aj before the crop screen opens.
 */
public class CropProgressDialog extends DialogFragment {

    public ProgressDialog aj;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        aj = new ProgressDialog(D);
        aj.setMessage("Preparing Wallpaper");
        aj.setIndeterminate(true);
        return aj;
    }
}

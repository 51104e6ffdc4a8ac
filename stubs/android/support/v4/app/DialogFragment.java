// Stands in for the support library's DialogFragment: a fragment added under a tag that shows its dialog at once.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    public Dialog f;

    public Dialog onCreateDialog(Bundle state) { return new Dialog(D); }

    public void a(ag manager, String tag) {
        manager.m().beginTransaction().add(this, tag).commit();
        manager.m().executePendingTransactions();
        f = onCreateDialog(r);
        f.show();
    }
}

/*
 * Builds an AlertDialog whose custom view, inflated from dialog_icon_name, shows the given
 * drawable and name. Its OK button has no listener, so pressing it just closes the dialog.
 */
package iconic.theme.black.icons.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iconic.theme.black.icons.R;

/**
 * Dialog showing an icon and its name
 */
public final class IconNameDialog extends DialogFragment
{
    private final int iconId;
    private final String name;

    /**
     * Both values are fixed at construction and are read only in onCreateDialog.
     */
    public IconNameDialog (final int iconId, final String name)
    {
        this.iconId = iconId;
        this.name = name;
    }

    @Override
    public Dialog onCreateDialog (final Bundle savedInstanceState)
    {
        // Inflated with no parent, since the builder's setView supplies the container.
        final View view = View.inflate (D, R.layout.dialog_icon_name, null);
        ((ImageView) view.findViewById (R.id.icon_name_image)).setImageResource (iconId);
        ((TextView) view.findViewById (R.id.icon_name_text)).setText (name);
        return new AlertDialog.Builder (D)
                .setView (view)
                .setPositiveButton (android.R.string.ok, null)
                .create ();
    }
}

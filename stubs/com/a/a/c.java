// Stands in for material-dialogs' MaterialDialog (wraps the framework AlertDialog g builds)
package com.a.a;

import android.app.AlertDialog;
import android.view.View;

public final class c {
    AlertDialog d;
    View v;
    int checked = -1;

    public View a() { return v; }
    public void show() { d.show(); }
    public void dismiss() { d.dismiss(); }
    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener l) { d.setOnDismissListener(l); }
}

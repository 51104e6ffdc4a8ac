// Stands in for material-dialogs' MaterialDialog.ButtonCallback (positive button)
package com.a.a;

public abstract class n {
    public void a(c dialog) {}
}

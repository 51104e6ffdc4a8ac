// Stands in for material-dialogs' Theme (light/dark), as framework alert dialog styles
package com.a.a;

public final class v {
    public static final int a = android.R.style.Theme_Material_Light_Dialog_Alert;
    public static final int b = android.R.style.Theme_Material_Dialog_Alert;
}

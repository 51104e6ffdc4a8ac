// Stands in for material-dialogs' MaterialDialog.Builder, building a framework AlertDialog
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public final class g {
    final Context k;
    String t, m, p, q;
    String[] items;
    int checked = -1, layout, color, theme;
    boolean scroll, colorSet;
    j choice;
    n cb;

    public g(Context context) { k = context; }
    public g a(String title) { t = title; return this; }
    public g b(String content) { m = content; return this; }
    public g a(String[] list) { items = list; return this; }
    public g a(int selected, j callback) { checked = selected; choice = callback; return this; }
    public g a(int layoutRes, boolean wrapInScrollView) { layout = layoutRes; scroll = wrapInScrollView; return this; }
    public g a(int textRes) { p = k.getString(textRes); return this; }
    public g c(String text) { p = text; return this; }
    public g d(String text) { q = text; return this; }
    public g b(int c) { color = c; colorSet = true; return this; }
    public g a(n callback) { cb = callback; return this; }
    public g c(int v) { theme = v; return this; }
    public g a() { return this; }

    public c e() {
        AlertDialog.Builder b = new AlertDialog.Builder(k, theme);
        final c d = new c();
        if (t != null) b.setTitle(t);
        // AlertDialog does not show a message and a list together, so the content goes in as a
        // padded view: at density 2 that is 48px at the sides and 16px on top.
        if (m != null && items != null) {
            TextView content = new TextView(b.getContext());
            int pad = (int) (24 * k.getResources().getDisplayMetrics().density);
            content.setPadding(pad, pad / 3, pad, 0);
            content.setText(m);
            b.setView(content);
        } else if (m != null) b.setMessage(m);
        if (layout != 0) {
            d.v = LayoutInflater.from(b.getContext()).inflate(layout, null);
            View shown = d.v;
            if (scroll) { ScrollView s = new ScrollView(b.getContext()); s.addView(d.v); shown = s; }
            b.setView(shown);
        }
        if (items != null) {
            d.checked = checked;
            b.setSingleChoiceItems(items, checked, (di, w) -> {
                d.checked = w;
                // Without positive text, picking an item closes the dialog and reports the choice
                // at once.
                if (p == null) { di.dismiss(); choice.a(d, w); }
            });
        }
        if (p != null) b.setPositiveButton(p, (di, w) -> {
            if (cb != null) cb.a(d);
            if (choice != null && d.checked >= 0) choice.a(d, d.checked);
        });
        if (q != null) b.setNegativeButton(q, (di, w) -> { if (cb instanceof i) ((i) cb).b(d); });
        d.d = b.create();
        if (colorSet) d.d.setOnShowListener(di -> d.d.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color));
        return d;
    }
}

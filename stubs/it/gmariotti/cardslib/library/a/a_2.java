// Stands in for cardslib's Card
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    public Context x;
    public boolean i;
    String id;
    p thumb;
    d click;
    e longClick;

    public a_2(Context context) { x = context; }
    public void a(String cardId) { id = cardId; }
    public void a(p thumbnail) { thumb = thumbnail; }
    /**
     * Unlike cardslib's Card, this does not set i true.
     */
    public void a(d listener) { click = listener; }
    public void a(e listener) { longClick = listener; }
    public void a(ViewGroup innerParent, View innerView) {}
}

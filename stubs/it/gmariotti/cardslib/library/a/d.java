// Stands in for cardslib's Card.OnCardClickListener
package it.gmariotti.cardslib.library.a;

import android.view.View;

public interface d {
    void a(a_2 card, View view);
}

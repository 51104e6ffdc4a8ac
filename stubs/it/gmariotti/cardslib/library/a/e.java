// Stands in for cardslib's Card.OnLongCardClickListener
package it.gmariotti.cardslib.library.a;

import android.view.View;

public interface e {
    boolean a(a_2 card, View view);
}

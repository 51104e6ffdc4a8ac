// Stands in for cardslib's CardListView (a ListView of cards)
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import it.gmariotti.cardslib.library.a.f;

public class CardListView extends ListView {
    public CardListView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * cards is ignored; cardslib links it here.
     */
    public void a(ListAdapter animationAdapter, f cards) { setAdapter(animationAdapter); }
}

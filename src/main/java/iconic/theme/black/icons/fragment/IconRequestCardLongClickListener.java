package iconic.theme.black.icons.fragment;

import android.view.View;

// A long press toggles the card's app like a tap.
final class IconRequestCardLongClickListener implements it.gmariotti.cardslib.library.a.e {
	final IconRequestCard card;

	IconRequestCardLongClickListener(IconRequestCard card) {
		this.card = card;
	}

	@Override
	public final boolean a(it.gmariotti.cardslib.library.a.a_2 c, View view) {
		new IconRequestCardClickListener(card).a(c, view);
		return true;
	}
}

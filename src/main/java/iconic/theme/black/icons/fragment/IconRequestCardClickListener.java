package iconic.theme.black.icons.fragment;

import android.view.View;

import iconic.theme.black.icons.utils.AppInfo;

// Tapping a card toggles its app in the request; a card left out of the request is dimmed.
final class IconRequestCardClickListener implements it.gmariotti.cardslib.library.a.d {
	final IconRequestCard card;

	IconRequestCardClickListener(IconRequestCard card) {
		this.card = card;
	}

	@Override
	public final void a(it.gmariotti.cardslib.library.a.a_2 c, View view) {
		for (AppInfo app : card.fragment.requestedIcons) {
			if (app.packageName.equals(card.packageName) && app.activityName.equals(card.subtitle)) {
				app.requested = !app.requested;
				view.setAlpha(app.requested ? 1f : 0.4f);
			}
		}
	}
}

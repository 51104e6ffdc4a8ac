package iconic.theme.black.icons.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import iconic.theme.black.icons.R;

/**
 * One card for each app. The fragment sets title, packageName and subtitle after the card is
 * constructed.
 */
public final class IconRequestCard extends it.gmariotti.cardslib.library.a.a_2 {
	final IconRequestFragment fragment;

	protected String packageName;
	protected String subtitle;
	protected String title;
	protected TextView titleView;

	public IconRequestCard(IconRequestFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
		initCard();
	}

	final void initCard() {
		it.gmariotti.cardslib.library.a.p thumbnail = new it.gmariotti.cardslib.library.a.p(
				x);
		// The thumbnail reads packageName only when it is asked, so values set after construction
		// still apply.
		thumbnail.a(new AppIconThumbnail(this));
		a(thumbnail);
		i = true;
		a(new IconRequestCardClickListener(this));
		a(new IconRequestCardLongClickListener(this));
	}

	@Override
	public final void a(ViewGroup parent,
			View view) {
		titleView = ((TextView) parent
				.findViewById(R.id.icon_request_main_inner_title));
		// The layout may lack the title view, so the text is set only when the view is found.
		if (titleView != null)
			titleView.setText(title);
	}
}

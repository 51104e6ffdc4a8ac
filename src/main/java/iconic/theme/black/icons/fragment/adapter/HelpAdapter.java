package iconic.theme.black.icons.fragment.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Toolbar spinner adapter of the help screen: one row per launcher, showing its title.
 */
public final class HelpAdapter extends ArrayAdapter {

	public HelpAdapter(Context context, List helpItems) {
		super(context, android.R.layout.simple_spinner_item, helpItems);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}

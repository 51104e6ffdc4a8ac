/*
 * ArrayAdapter puts names into text1 of simple_list_item_2, and getView sets text2 to the detail
 * at the same position. details must be at least as long as names, or getView throws
 * ArrayIndexOutOfBoundsException.
 */
package iconic.theme.black.icons.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Two-line settings rows: a name and, below it, the detail with the same index.
 */
public final class SettingsListAdapter extends ArrayAdapter {
	private final String[] details;

	public SettingsListAdapter(Context context, String[] names, String[] details) {
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, names);
		this.details = details;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		((TextView) view.findViewById(android.R.id.text2)).setText(details[position]);
		return view;
	}
}

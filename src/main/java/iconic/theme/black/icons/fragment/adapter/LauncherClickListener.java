/*
 * Receives the adapter position of a tapped launcher row from LauncherListAdapter.
 */
package iconic.theme.black.icons.fragment.adapter;

public interface LauncherClickListener {
	void onLauncherClick(int position);
}

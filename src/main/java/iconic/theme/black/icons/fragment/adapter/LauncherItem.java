package iconic.theme.black.icons.fragment.adapter;

// One launcher row: its name, icon resource, details and install status.
public final class LauncherItem {
	public final String name;
	public final int iconRes;
	public final String details;
	public final String status;

	public LauncherItem(String name, int iconRes, String details, String status) {
		this.name = name;
		this.iconRes = iconRes;
		this.details = details;
		this.status = status;
	}
}

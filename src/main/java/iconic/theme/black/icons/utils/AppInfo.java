package iconic.theme.black.icons.utils;

import android.graphics.drawable.Drawable;

// A launcher app: its label, package, activity, icon and whether it is in the icon request.
public final class AppInfo {
	public final String label;
	public final String packageName;
	public final String activityName;
	public final Drawable icon;
	public boolean requested;

	public AppInfo(String label, String packageName, String activityName, Drawable icon, boolean requested) {
		this.label = label;
		this.packageName = packageName;
		this.activityName = activityName;
		this.icon = icon;
		this.requested = requested;
	}
}

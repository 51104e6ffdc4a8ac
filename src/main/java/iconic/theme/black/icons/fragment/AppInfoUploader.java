package iconic.theme.black.icons.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// Posts the details of every launcher app to the icon request server.
final class AppInfoUploader implements Runnable {
	final IconRequestFragment owner;

	AppInfoUploader(IconRequestFragment ownerIn) {
		owner = ownerIn;
	}

	@Override
	public final void run() {
		PackageManager packageManager = owner.D.getPackageManager();
		List<ResolveInfo> launcherApps = packageManager
				.queryIntentActivities(new Intent("android.intent.action.MAIN")
						.addCategory("android.intent.category.LAUNCHER"), 0);
		// Nothing is posted when the query returns null or finds no launcher activities.
		if ((launcherApps != null) && (!launcherApps.isEmpty())) {
			try {
				int count = 0;
				int appCount = launcherApps.size();
				ArrayList postFields = new ArrayList(7);
				Calendar now = Calendar.getInstance();
				System.out
						.println("Current time => " + now.getTime());
				// The date is formatted from one timestamp taken before the loop, so every app
				// gets the same date string.
				SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");

				while (true) {
					if (count >= appCount)
						break;
					String label;
					String packageName;
					String activity;
					String deviceName;
					String version;
					String theme;
					String date;

					ResolveInfo resolveInfo = launcherApps
							.get(count);
					label = resolveInfo.loadLabel(packageManager)
							.toString();
					packageName = resolveInfo.activityInfo.packageName;
					activity = resolveInfo.activityInfo.name;
					deviceName = android.os.Build.DEVICE;
					version = android.os.Build.VERSION.RELEASE;
					theme = ThemeApp.getAppContext().getResources()
							.getString(R.string.app_name);
					date = format.format(now.getTime());

					// Each post carries this app's fields only.
					postFields.clear();
					postFields.add(new a.a.a.i.l("name", label));
					// The server field "activity" gets the package name, and "class" gets the
					// activity class name.
					postFields.add(new a.a.a.i.l("activity", packageName));
					postFields.add(new a.a.a.i.l("class", activity));
					postFields.add(new a.a.a.i.l("device", deviceName));
					postFields.add(new a.a.a.i.l("version", version));
					postFields.add(new a.a.a.i.l("theme", theme));
					postFields.add(new a.a.a.i.l("date", date));

					// A failed post is logged and the loop moves on, so one failure does not stop
					// the remaining apps.
					try {
						a.a.a.c.j httpclient = new a.a.a.g.b.i();
						a.a.a.c.b.c httppost = new a.a.a.c.b.h(
								"https://www.icon-requests.example/usericons.php");
						httppost.a_4 = new a.a.a.c.a.a_2(postFields);

						// The response body is turned into a string and then discarded.
						httpclient.a(httppost).a().toString();

					} catch (Exception e) {
						com.c.a.d.a(e);
					}

					count++;
				}
			} catch (Exception e) {
				com.c.a.d.a(e);
			}
		}
	}
}

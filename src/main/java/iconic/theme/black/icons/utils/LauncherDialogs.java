package iconic.theme.black.icons.utils;

import android.content.Context;

import iconic.theme.black.icons.R;

/**
 * The dialog offering a launcher that is not installed from the store. context is the one the
 * callbacks start the store page from.
 */
public final class LauncherDialogs {
	static Context context;

	static void show(Context c, int name, com.a.a.i callback) {
		context = c;
		new com.a.a.g(c).a(c.getString(name))
				.b(c.getString(R.string.launcher_missing, c.getString(name)))
				.c(c.getString(R.string.launcher_get)).d(c.getString(android.R.string.cancel))
				.b(c.getResources().getColor(R.color.theme)).a(callback)
				.c(ThemeManager.applyThemeMode(c) == 0 ? com.a.a.v.a : com.a.a.v.b).e().show();
	}

	// Positive opens the launcher's store page, negative closes the dialog.
	static com.a.a.i storeOffer(final String packageName) {
		return new com.a.a.i() {
			@Override
			public final void a(com.a.a.c dialog) {
				context.startActivity(LauncherIntents.store(packageName));
			}

			@Override
			public final void b(com.a.a.c dialog) {
				dialog.dismiss();
			}
		};
	}
}

/*
 * Sends this icon pack to one of eighteen launchers, or opens one of them. Each apply method
 * builds that launcher's intent with this app's package in the launcher's own extra and passes it
 * to apply. apply checks that the launcher is installed, then either starts the intent as an
 * activity or broadcasts it and opens the launcher; a missing launcher gets LauncherDialogs'
 * dialog instead. Each launch method goes through open, which falls back to the store page.
 * LauncherDialogs keeps the context of the last dialog shown, and the default store offer starts
 * the store page from it.
 */
package iconic.theme.black.icons.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import iconic.theme.black.icons.R;

/**
 * Applies this icon pack in a launcher through the launcher's own theme intent, or opens a
 * launcher. A launcher that is not installed is offered from the store.
 */
public final class LauncherIntents {
	/**
	 * Prefix of a store page; store appends the package name to it.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=";
	/**
	 * Package names of the supported launchers, used both as intent targets and for the install
	 * check.
	 */
	static final String ACTION = "com.actionlauncher.playstore", ADW = "org.adw.launcher",
			ADWEX = "org.adwfreak.launcher", APEX = "com.anddoes.launcher", ATOM = "com.dlto.atom.launcher",
			AVIATE = "com.tul.aviate", GO = "com.gau.go.launcherex", INSPIRE = "com.bam.android.inspirelauncher",
			KK = "com.kk.launcher", LUCID = "com.powerpoint45.launcher", NEXT = "com.gtp.nextlauncher",
			NINE = "com.gridappsinc.launcher", NOVA = "com.teslacoilsw.launcher", SOLO = "home.solo.launcher.free",
			SMART = "ginlemon.flowerfree", THEMER = "com.mycolorscreen.themer", TSF = "com.tsf.shell",
			UNICON = "sg.ruqqq.IconThemer";

	/**
	 * Asks the package manager for the package, and a NameNotFoundException means it is absent;
	 * apply compares the result with "Installed" exactly, so the two strings must stay as they
	 * are.
	 */
	public static String getInstallStatus(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return "Installed";
		} catch (PackageManager.NameNotFoundException e) {
			return "Not Installed";
		}
	}

	/**
	 * For example, store(NOVA) views the prefix followed by com.teslacoilsw.launcher.
	 */
	static Intent store(String packageName) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + packageName));
	}

	// The launcher's main screen, with this pack named in the given extra.
	private static Intent main(String extra, Context context) {
		// Names no package here; apply sets the launcher's package later, so the intent then opens
		// that launcher's main activity.
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.putExtra(extra, context.getPackageName());
	}

	// Opens the launcher, or its store page when it is absent.
	private static void open(Context context, String packageName) {
		// getLaunchIntentForPackage returns null for a package with no launchable activity,
		// including one that is not installed, so both cases open the store page.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		context.startActivity(intent != null ? intent : store(packageName));
	}

	/**
	 * Starts intent in the launcher (a broadcast one is sent, then the launcher opens). A missing
	 * launcher gets the store dialog with offer, or the plain store offer when offer is null.
	 */
	private static void apply(Context context, int name, String packageName, Intent intent,
			boolean broadcast, com.a.a.i offer) {
		// For example, applyNovaLauncher with Nova absent shows the dialog titled with
		// R.string.launcher_nova, whose positive button opens Nova's store page through
		// storeOffer.
		if (!getInstallStatus(context, packageName).equals("Installed")) {
			LauncherDialogs.show(context, name, offer != null ? offer : LauncherDialogs.storeOffer(packageName));
		} else if (broadcast) {
			context.sendBroadcast(intent.setPackage(packageName));
			open(context, packageName);
		} else {
			// setPackage limits resolution to the launcher, so only its activity for this action
			// can take the intent.
			context.startActivity(intent.setPackage(packageName));
		}
	}

	public static void applyActionLauncher(Context c) {
		// Action Launcher gets its main screen with the pack in "apply_icon_pack".
		apply(c, R.string.launcher_action, ACTION, main("apply_icon_pack", c), false, null);
	}

	public static void applyAdwLauncher(Context c) {
		apply(c, R.string.launcher_adw, ADW, new Intent("org.adw.launcher.SET_THEME")
				.putExtra("org.adw.launcher.theme.NAME", c.getPackageName()), false, null);
	}

	public static void applyAdwExLauncher(Context c) {
		apply(c, R.string.launcher_adwex, ADWEX, new Intent("org.adwfreak.launcher.SET_THEME")
				.putExtra("org.adwfreak.launcher.theme.NAME", c.getPackageName()), false, null);
	}

	public static void applyApexLauncher(Context c) {
		apply(c, R.string.launcher_apex, APEX, new Intent("com.anddoes.launcher.SET_THEME")
				.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", c.getPackageName()), false, null);
	}

	public static void applyAtomLauncher(Context c) {
		apply(c, R.string.launcher_atom, ATOM, new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS")
				.putExtra("packageName", c.getPackageName()), false, null);
	}

	public static void applyAviateLauncher(Context c) {
		apply(c, R.string.launcher_aviate, AVIATE, new Intent("com.tul.aviate.SET_THEME")
				.putExtra("THEME_PACKAGE", c.getPackageName()), false, null);
	}

	public static void applyGoLauncher(Context c) {
		// GO and Next receive the same action and extras; only the target package differs.
		apply(c, R.string.launcher_go, GO, new Intent("com.gau.go.launcherex.MyThemes.mythemeaction")
				.putExtra("type", 1).putExtra("pkgname", c.getPackageName()), true, null);
	}

	public static void applyInspireLauncher(Context c) {
		// A missing Inspire Launcher gets InspireLauncherAction as the dialog callback instead of
		// the plain store offer; KK does the same below with KkLauncherAction.
		apply(c, R.string.launcher_inspire, INSPIRE, new Intent("com.bam.android.inspirelauncher.action.ACTION_SET_THEME")
				.putExtra("icon_pack_name", c.getPackageName()), true, new InspireLauncherAction());
	}

	public static void applyKkLauncher(Context c) {
		// KK also receives the app name as the theme name, beside the package.
		apply(c, R.string.launcher_kklauncher, KK, new Intent("com.kk.launcher.APPLY_ICON_THEME")
				.putExtra("com.kk.launcher.theme.EXTRA_PKG", c.getPackageName())
				.putExtra("com.kk.launcher.theme.EXTRA_NAME", c.getString(R.string.app_name)), false, new KkLauncherAction());
	}

	public static void applyLucidLauncher(Context c) {
		apply(c, R.string.launcher_lucid, LUCID, new Intent("com.powerpoint45.action.APPLY_THEME")
				.putExtra("icontheme", c.getPackageName()), false, null);
	}

	public static void applyNextLauncher(Context c) {
		apply(c, R.string.launcher_next, NEXT, new Intent("com.gau.go.launcherex.MyThemes.mythemeaction")
				.putExtra("type", 1).putExtra("pkgname", c.getPackageName()), true, null);
	}

	public static void applyNineLauncher(Context c) {
		// Nine receives "launch" set to true along with the pack package.
		apply(c, R.string.launcher_nine, NINE, new Intent("com.gridappsinc.launcher.action.THEME")
				.putExtra("iconpkg", c.getPackageName()).putExtra("launch", true), false, null);
	}

	public static void applyNovaLauncher(Context c) {
		// Nova is given the theme type "GO" together with the pack package.
		apply(c, R.string.launcher_nova, NOVA, new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
				.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
				.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", c.getPackageName()), false, null);
	}

	public static void applySoloLauncher(Context c) {
		// Solo is broadcast both the package and the app name.
		apply(c, R.string.launcher_solo, SOLO, new Intent("home.solo.launcher.free.APPLY_THEME")
				.putExtra("EXTRA_PACKAGENAME", c.getPackageName())
				.putExtra("EXTRA_THEMENAME", c.getString(R.string.app_name)), true, null);
	}

	public static void applySmartLauncher(Context c) {
		apply(c, R.string.launcher_smart, SMART, new Intent("ginlemon.smartlauncher.setGSLTHEME")
				.putExtra("package", c.getPackageName()), false, null);
	}

	public static void applyThemerLauncher(Context c) {
		// Themer, TSF and Unicon share one form: their main screen with the pack in
		// "icon_pack_package".
		apply(c, R.string.launcher_themer, THEMER, main("icon_pack_package", c), false, null);
	}

	public static void applyTsfLauncher(Context c) {
		apply(c, R.string.launcher_tsf, TSF, main("icon_pack_package", c), false, null);
	}

	public static void applyUniconLauncher(Context c) {
		apply(c, R.string.launcher_unicon, UNICON, main("icon_pack_package", c), false, null);
	}

	/**
	 * Each launch method only opens its launcher, or its store page, and sends no pack data.
	 */
	public static void launchAction(Context c) { open(c, ACTION); }
	public static void launchAdw(Context c) { open(c, ADW); }
	public static void launchAdwex(Context c) { open(c, ADWEX); }
	public static void launchApex(Context c) { open(c, APEX); }
	public static void launchAtom(Context c) { open(c, ATOM); }
	public static void launchAviate(Context c) { open(c, AVIATE); }
	public static void launchGo(Context c) { open(c, GO); }
	public static void launchInspire(Context c) { open(c, INSPIRE); }
	public static void launchKklauncher(Context c) { open(c, KK); }
	public static void launchLucid(Context c) { open(c, LUCID); }
	public static void launchNext(Context c) { open(c, NEXT); }
	public static void launchNine(Context c) { open(c, NINE); }
	public static void launchNova(Context c) { open(c, NOVA); }
	public static void launchSolo(Context c) { open(c, SOLO); }
	public static void launchSmart(Context c) { open(c, SMART); }
	public static void launchThemer(Context c) { open(c, THEMER); }
	public static void launchTsf(Context c) { open(c, TSF); }
	public static void launchUnicon(Context c) { open(c, UNICON); }
}

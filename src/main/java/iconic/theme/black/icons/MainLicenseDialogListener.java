/*
 * Handles the button of MainActivity's license dialog. Depending on the flag given at
 * construction, it either shows the license fragment or opens the app's store page and closes the
 * activity.
 */
package iconic.theme.black.icons;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import iconic.theme.black.icons.fragment.LicenseFragment;

final class MainLicenseDialogListener implements DialogInterface.OnClickListener {
final MainActivity activity;
final boolean initialShowLicense;
boolean showLicense;

// package local constructor
MainLicenseDialogListener(MainActivity activity, boolean showLicense) {
	this.activity = activity;
	this.initialShowLicense = showLicense;
	this.showLicense = this.initialShowLicense;
	
}

@Override
public final void onClick(DialogInterface dialog, int which) {
	// showLicense starts equal to initialShowLicense. When it is false, the store URL is built
	// from the package name, so a package x.y ends the URL in details?id=x.y.
	if (showLicense) {
		// display license fragment
		activity.fragmentManager2.a().b(new LicenseFragment(), "license").c();
	}
	else {		
		// open Play Market and close the activity
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id="+activity.getPackageName()));
		activity.startActivity(intent);
		activity.finish();
	}
}
}

/*
 * Builds an icon request across the AsyncTask steps. onPreExecute shows the dialog through the
 * fragment's listener. doInBackground empties the files folder, writes one PNG and one appfilter
 * item per requested app plus appfilter.xml, and zips the folder. onPostExecute then hands the
 * mail body to the listener and starts AppInfoUploader.
 */
package iconic.theme.black.icons.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;

import iconic.theme.black.icons.utils.AppInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes each requested app's icon as PNG and its appfilter line into the files folder, zips the
 * folder, hands the mail body to the activity and starts the upload of the app details.
 */
final class SendIconRequestTask extends AsyncTask<Void, Void, StringBuilder> {
	final IconRequestFragment fragment;

	SendIconRequestTask(IconRequestFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected final void onPreExecute() {
		fragment.listener.showIconDialog();
	}

	@Override
	protected final StringBuilder doInBackground(Void... params) {
		StringBuilder body = new StringBuilder();
		StringBuilder appfilter = new StringBuilder("<resources>\n");
		File files = new File(IconRequestFragment.filesFolderPath);
		// Emptied first so icons left from an earlier request do not end up in the new zip.
		IconRequestFragment.deleteRecursive(files);
		files.mkdirs();
		try {
			for (AppInfo app : fragment.requestedIcons) {
				if (!app.requested)
					continue;
				// For example, "Maps Pro!" becomes "maps_pro_". Labels that reduce to the same
				// name write the same PNG, and the later one replaces the earlier.
				String name = app.label.toLowerCase().replaceAll("[^a-z0-9]+", "_");
				Drawable icon = app.icon;
				// A drawable with no intrinsic size reports -1, which createBitmap rejects with an
				// IllegalArgumentException that the IOException handler does not catch.
				Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(),
						Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
				icon.draw(canvas);
				FileOutputStream out = new FileOutputStream(new File(files, name + ".png"));
				// PNG is lossless, so the quality value 100 has no effect.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
				String component = app.packageName + "/" + app.activityName;
				// For example: <item component="ComponentInfo{pkg/pkg.Main}"
				// drawable="maps_pro_"/>.
				appfilter.append("<item component=\"ComponentInfo{" + component + "}\" drawable=\"" + name + "\"/>\n");
				body.append(app.label + "\n" + component + "\nhttps://play.google.com/store/apps/details?id="
						+ app.packageName + "\n\n");
			}
			FileOutputStream out = new FileOutputStream(new File(files, "appfilter.xml"));
			out.write(appfilter.append("</resources>\n").toString().getBytes("UTF-8"));
			out.close();
		} catch (IOException e) {
			// An IOException skips the remaining apps and appfilter.xml, but the zip and the mail
			// still go ahead with whatever was already written.
			com.c.a.d.a(e);
		}
		// The zip is named from the device code and the Android release, for example "x-7.1.zip"
		// for device x on 7.1.
		IconRequestFragment.zipFolder(IconRequestFragment.filesFolderPath, IconRequestFragment.baseFolderPath
				+ "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
		return body;
	}

	@Override
	protected final void onPostExecute(StringBuilder body) {
		fragment.listener.sendIconRequest(body);
		// onPostExecute runs on the main thread, so the upload gets its own thread.
		new Thread(new AppInfoUploader(fragment)).start();
	}
}

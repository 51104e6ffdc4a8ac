package iconic.theme.black.icons.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class AppIconThumbnail implements it.gmariotti.cardslib.library.a.q {
	final IconRequestCard card;

	AppIconThumbnail(IconRequestCard cardIn) {
		card = cardIn;
	}

	@Override
	public final String a() {
		return card.packageName;
	}

	// Returns the app's icon as a bitmap, or null when the package is not installed.
	@Override
	public final Bitmap b() {
		Bitmap bitmap = null;
		PackageManager packageManager = card.x
				.getPackageManager();
		try {
			Drawable icon = packageManager
					.getApplicationIcon(card.packageName);
			// A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn onto
			// a new ARGB_8888 bitmap of its intrinsic size, so a 48x48 icon uses 48*48*4 = 9216
			// bytes.
			if ((icon instanceof BitmapDrawable)) {
				bitmap = ((BitmapDrawable) icon).getBitmap();
			} else {
				bitmap = Bitmap.createBitmap(
						icon.getIntrinsicWidth(),
						icon.getIntrinsicHeight(),
						Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				icon.setBounds(0, 0, canvas.getWidth(),
						canvas.getHeight());
				icon.draw(canvas);
			}
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			bitmap = null;
		}

		return bitmap;
	}
}

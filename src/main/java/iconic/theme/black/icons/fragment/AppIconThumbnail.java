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
		Bitmap localBitmap = null;
		PackageManager localPackageManager = card.x
				.getPackageManager();
		try {
			Drawable localDrawable1 = localPackageManager
					.getApplicationIcon(card.packageName);
			// A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn onto
			// a new ARGB_8888 bitmap of its intrinsic size, so a 48x48 icon uses 48*48*4 = 9216
			// bytes.
			if ((localDrawable1 instanceof BitmapDrawable)) {
				localBitmap = ((BitmapDrawable) localDrawable1).getBitmap();
			} else {
				localBitmap = Bitmap.createBitmap(
						localDrawable1.getIntrinsicWidth(),
						localDrawable1.getIntrinsicHeight(),
						Bitmap.Config.ARGB_8888);
				Canvas localCanvas = new Canvas(localBitmap);
				localDrawable1.setBounds(0, 0, localCanvas.getWidth(),
						localCanvas.getHeight());
				localDrawable1.draw(localCanvas);
			}
		} catch (android.content.pm.PackageManager.NameNotFoundException localNameNotFoundException) {
			localBitmap = null;
		}

		return localBitmap;
	}
}

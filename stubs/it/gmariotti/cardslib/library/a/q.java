// Stands in for cardslib's CardThumbnail.CustomSource
package it.gmariotti.cardslib.library.a;

import android.graphics.Bitmap;

public interface q {
    String a();
    Bitmap b();
}

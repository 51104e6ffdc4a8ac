package iconic.theme.black.icons.core.wallpaper.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * The crop screen's intent: the image to crop is its data.
 */
public class CropIntentBuilder {
    public Intent intent;

    public CropIntentBuilder(Uri input) {
        intent = new Intent();
        intent.setData(input);
    }
}

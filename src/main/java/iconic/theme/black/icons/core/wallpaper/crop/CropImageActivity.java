/*
 * Decodes the file at the intent data's path and shows it. On Set, the largest centred rectangle
 * with ratio aspect_x:aspect_y is cut out and shrunk if needed to fit max_x by max_y. It is drawn
 * with bitmap filtering into a new ARGB_8888 bitmap, written as PNG to the output URI's path and
 * set as the wallpaper, after which the activity returns RESULT_OK and finishes. An IOException
 * instead shows a toast and leaves the screen open.
 */
package iconic.theme.black.icons.core.wallpaper.crop;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import iconic.theme.black.icons.R;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crop screen: shows the image (intent data); Set writes its centred part of ratio
 * aspect_x:aspect_y, at most max_x by max_y, to output and makes it the device wallpaper.
 */
public class CropImageActivity extends Activity implements View.OnClickListener {

    private Bitmap image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        image = BitmapFactory.decodeFile(getIntent().getData().getPath());
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(image);
        findViewById(R.id.crop_set).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Bundle extras = getIntent().getExtras();
        int width = image.getWidth(), height = image.getHeight();
        int cropWidth = width, cropHeight = height;
        // Cross-multiplying compares width/height with aspect_x/aspect_y without dividing. For a
        // 1600×1000 image at 2:1, the test 1600 > 2000 fails, so cropHeight = 1600 × 1 / 2 = 800.
        if (width * extras.getInt("aspect_y") > height * extras.getInt("aspect_x")) {
            cropWidth = height * extras.getInt("aspect_x") / extras.getInt("aspect_y");
        } else {
            cropHeight = width * extras.getInt("aspect_y") / extras.getInt("aspect_x");
        }
        // Capped at 1, so the crop is only ever shrunk. For example, max 800×400 on a 1600×800
        // crop gives 0.5 and an 800×400 bitmap.
        float scale = Math.min(1f, Math.min((float) extras.getInt("max_x") / cropWidth,
                (float) extras.getInt("max_y") / cropHeight));
        Bitmap cropped = Bitmap.createBitmap(Math.round(cropWidth * scale), Math.round(cropHeight * scale),
                Bitmap.Config.ARGB_8888);
        // Centres the crop with integer division; for example, top = (1000 − 800) / 2 = 100.
        int left = (width - cropWidth) / 2, top = (height - cropHeight) / 2;
        new Canvas(cropped).drawBitmap(image, new Rect(left, top, left + cropWidth, top + cropHeight),
                new Rect(0, 0, cropped.getWidth(), cropped.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        try {
            FileOutputStream fos = new FileOutputStream(((Uri) extras.getParcelable("output")).getPath());
            try {
                cropped.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } finally {
                // Closes the stream even when compress throws.
                fos.close();
            }
            WallpaperManager.getInstance(this).setBitmap(cropped);
            setResult(RESULT_OK);
            finish();
        } catch (IOException e) {
            Toast.makeText(this, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
            com.c.a.d.a(e);
        }
    }
}

/*
 * Starts the app the way a device would, under Robolectric on a fixed 411x731dp xhdpi screen, and
 * records what the user first sees. The launcher activity is set up first, and the intent it fired
 * is passed to AppHost to bring up MainActivity. The test then waits for a dialog and prints the
 * fragment in the content frame, the toolbar title and the dialog's title and message. Last, it
 * writes target/start.png of the window, with any showing dialog drawn centred on top.
 */
package iconic.theme.black.icons;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import iconic.theme.black.icons.fragment.drawer.NavDrawerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: launches the app as a device would (ThemeApp, the launcher entry, then MainActivity), with
 * Robolectric as the host, prints the screen and dialog that show and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The intent the launcher asked Robolectric to start is read back from its shadow, so
        // MainActivity is created from that intent and not from a default one.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = AppHost.start(intent);
        // The wait's result is not checked, so when no dialog appears in time the run still goes
        // on and prints "Dialog: none".
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Fragment shown = main.getFragmentManager().findFragmentById(R.id.content_frame);
        System.out.println("Screen: " + (shown == null ? "none" : shown.getClass().getSimpleName())
                + ", title \"" + NavDrawerActivity.toolbar.getTitle() + "\"");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + (dialog instanceof AlertDialog
                    ? "\"" + shadowOf((AlertDialog) dialog).getTitle() + "\": " + shadowOf((AlertDialog) dialog).getMessage()
                    : dialog.getClass().getSimpleName()));
        } else {
            System.out.println("Dialog: none");
        }
        View decor = main.getWindow().getDecorView();
        Bitmap shot = draw(decor, main.getResources().getDisplayMetrics().widthPixels,
                main.getResources().getDisplayMetrics().heightPixels);
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // Passing 0 as height lets the dialog take its own height. Its width is nine tenths of
            // the screen: 822 px (411dp at xhdpi) gives 822*9/10 = 739 px, then centred at x =
            // (822-739)/2 = 41.5.
            Bitmap over = draw(dialogDecor, shot.getWidth() * 9 / 10, 0);
            new Canvas(shot).drawBitmap(over, (shot.getWidth() - over.getWidth()) / 2f,
                    (shot.getHeight() - over.getHeight()) / 2f, null);
        }
        File file = new File("target", "start.png");
        // Creates the target folder so the stream can open when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Lays the view out at the given width (and height, or its own when 0) and draws it. */
    private static Bitmap draw(View view, int width, int height) {
        // Width is forced with EXACTLY, while a height of 0 becomes UNSPECIFIED, so the view
        // measures to its content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), height == 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Layout has to follow measure so children have positions before drawing, and the bitmap
        // takes exactly the measured size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

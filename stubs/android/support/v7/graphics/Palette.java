// Stands in for the Palette library: the vibrant colour of a bitmap, computed from its pixels off the main thread.
package android.support.v7.graphics;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

public final class Palette {
    public interface PaletteAsyncListener {
        void onGenerated(Palette palette);
    }

    public static final class Swatch {
        private final int rgb;
        Swatch(int rgb) { this.rgb = rgb; }
        public int getRgb() { return rgb; }
    }

    private final Swatch vibrant;

    private Palette(Swatch vibrant) { this.vibrant = vibrant; }

    public Swatch getVibrantSwatch() { return vibrant; }

    public static AsyncTask<Bitmap, Void, Palette> generateAsync(Bitmap bitmap, final PaletteAsyncListener listener) {
        return new AsyncTask<Bitmap, Void, Palette>() {
            @Override protected Palette doInBackground(Bitmap... b) { return generate(b[0]); }
            @Override protected void onPostExecute(Palette p) { listener.onGenerated(p); }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bitmap);
    }

    // Pixels are grouped by their top 4 bits per channel; the vibrant group is saturated (>= 0.35), of middle
    // lightness (0.3..0.7), scored towards full saturation, lightness 0.5 and a large population.
    static Palette generate(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // This samples every step-th pixel on both axes, about 10000 in all, rather than running
        // the library's colour quantiser: a 1000 by 1000 bitmap gives step 10.
        int step = Math.max(1, (int) Math.sqrt((double) w * h / 10000));
        int[] count = new int[4096];
        long[][] sum = new long[4096][3];
        int max = 0;
        for (int y = 0; y < h; y += step) {
            for (int x = 0; x < w; x += step) {
                int c = bitmap.getPixel(x, y);
                if (Color.alpha(c) < 128) continue;
                int r = Color.red(c), g = Color.green(c), b = Color.blue(c), k = (r >> 4) << 8 | (g >> 4) << 4 | b >> 4;
                sum[k][0] += r;
                sum[k][1] += g;
                sum[k][2] += b;
                max = Math.max(max, ++count[k]);
            }
        }
        Swatch best = null;
        double bestScore = -1;
        for (int k = 0; k < 4096; k++) {
            if (count[k] == 0) continue;
            int rgb = Color.rgb((int) (sum[k][0] / count[k]), (int) (sum[k][1] / count[k]), (int) (sum[k][2] / count[k]));
            float hi = Math.max(Color.red(rgb), Math.max(Color.green(rgb), Color.blue(rgb))) / 255f;
            float lo = Math.min(Color.red(rgb), Math.min(Color.green(rgb), Color.blue(rgb))) / 255f;
            float l = (hi + lo) / 2, s = hi == lo ? 0 : (hi - lo) / (1 - Math.abs(2 * l - 1));
            if (s < 0.35f || l < 0.3f || l > 0.7f) continue;
            // A fully saturated group at lightness 0.5 holding the largest count scores 3 + 6.5 +
            // 0.5 = 10.
            double score = s * 3 + (1 - Math.abs(l - 0.5)) * 6.5 + 0.5 * count[k] / max;
            if (score > bestScore) {
                bestScore = score;
                best = new Swatch(rgb);
            }
        }
        return new Palette(best);
    }
}

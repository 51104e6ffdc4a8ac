/*
 * Each Retry press disables the button, starts a manifest fetch through ThemeApp, and polls
 * WallpaperManifest.wallpapers every 250 ms by posting this Runnable to its own Handler. The first
 * non-null result switches MainActivity to item 103. The checks counter caps how long the polling
 * goes on.
 */
package iconic.theme.black.icons.core.wallpaper;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import iconic.theme.black.icons.MainActivity;
import iconic.theme.black.icons.R;
import iconic.theme.black.icons.ThemeApp;

/**
 * Shown while no manifest has arrived. Retry fetches it again and opens the wallpapers once it is
 * there; after about ten seconds without it the button can be pressed again.
 */
public final class WallpaperRetryFragment extends Fragment implements View.OnClickListener, Runnable {

    private final Handler handler = new Handler();
    private Button retryButton;
    private int checks;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wall_retry, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        retryButton = (Button) D.findViewById(R.id.wall_retry);
        retryButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        retryButton.setEnabled(false);
        // Reset so that every press gets the full run of polls.
        checks = 0;
        ThemeApp.fetchWallpaperManifest();
        handler.postDelayed(this, 250);
    }

    @Override
    public final void run() {
        if (WallpaperManifest.wallpapers != null) {
            ((MainActivity) D).selectItem(103);
        } else if (++checks < 40) {
            handler.postDelayed(this, 250);
        } else {
            retryButton.setEnabled(true);
        }
    }

    @Override
    public final void o() {
        super.o();
        // Drops any pending poll so none runs after this call.
        handler.removeCallbacks(this);
    }
}

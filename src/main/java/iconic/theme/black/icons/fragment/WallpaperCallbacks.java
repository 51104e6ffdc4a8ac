/*
 * Host activity hooks, cast in onAttach, for load and save progress.
 */
package iconic.theme.black.icons.fragment;

import android.net.Uri;

import java.util.List;

public interface WallpaperCallbacks {
	public void onSaveStart();
	public void onSaveComplete(List<Uri> wallpapers);
	public void showLoading();
	public void hideLoading();
}

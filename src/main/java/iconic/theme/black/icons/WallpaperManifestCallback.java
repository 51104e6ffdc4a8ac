package iconic.theme.black.icons;

import iconic.theme.black.icons.core.wallpaper.ManifestParser;
import iconic.theme.black.icons.core.wallpaper.WallpaperManifest;

import org.json.JSONObject;

final class WallpaperManifestCallback extends com.d.a.a.j {
	
	/**
	 * Each parsed response replaces WallpaperManifest.wallpapers, whatever it held before.
	 */
	@Override
	public final void a(JSONObject response) {
		WallpaperManifest.wallpapers = ManifestParser.parse(response);
	}
	
	@Override
	public final void a(int statusCode) {
		// Nothing to do here
	}
}

/*
 * A missing key, a non-object entry or an absent wallpapers array throws JSONException, so the
 * whole result is null rather than partial. Otherwise the list always holds exactly one
 * WallpaperItem; for example, two manifest entries give one item whose data has two Wallpaper
 * objects in manifest order.
 */
package iconic.theme.black.icons.core.wallpaper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads {"wallpapers": [{"name": ..., "url": ...}, ...]} into one WallpaperItem; null when the
 * document has another form.
 */
public class ManifestParser {

    public static ArrayList<WallpaperItem> parse(JSONObject manifest) {
        try {
            JSONArray array = manifest.getJSONArray("wallpapers");
            WallpaperItem item = new WallpaperItem();
            item.data = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Wallpaper wallpaper = new Wallpaper();
                wallpaper.name = array.getJSONObject(i).getString("name");
                wallpaper.url = array.getJSONObject(i).getString("url");
                item.data.add(wallpaper);
            }
            ArrayList<WallpaperItem> items = new ArrayList<>();
            items.add(item);
            return items;
        } catch (JSONException e) {
            return null;
        }
    }
}

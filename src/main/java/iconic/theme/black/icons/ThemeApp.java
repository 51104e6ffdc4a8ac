/*
 * Sets up process-wide state when the app starts and offers static helpers over it. onCreate
 * stores the application context and chooses a cache directory. It then overrides the default
 * typefaces, configures analytics and the preference listener, and starts the wallpaper manifest
 * download. It also asks the Muzei art source for its next artwork, opens the icon database when
 * the license check is not done, initializes the shared ImageLoader once, and starts background
 * icon loading. Helpers such as getCacheSize and fetchWallpaperManifest read mAppContext, so they
 * depend on onCreate having run; the clearing helpers delete the folders themselves, not only
 * their contents.
 */
package iconic.theme.black.icons;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.d.a.a.q;
import com.g.a.a.a.a.b;
import com.google.a.a.a.ai;
import com.google.a.a.a.aj;
import com.google.a.a.a.ak;
import com.google.a.a.a.ap;
import com.google.a.a.a.ay;
import com.google.a.a.a.r;
import com.google.android.apps.muzei.api.MuzeiArtSource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import iconic.theme.black.icons.core.icon.IconDatabase;
import iconic.theme.black.icons.core.icon.IconLoaderTask;
import iconic.theme.black.icons.core.icon.IconRegistry;
import iconic.theme.black.icons.muzei.ArtSource;
import iconic.theme.black.icons.util.FontOverride;
import iconic.theme.black.icons.utils.PreferenceStore;

import java.io.File;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

/**********************
*implementation of the Tracker for all the classes by Google Analytics 
by extends Application
 *******************/
public class ThemeApp  extends Application {
    // Analytics stuff
    private static final ap LOG_LEVEL = ap.INFO;
    /**
     * Set in onCreate, so getTracker returns null before then; the no-internet dialog handlers
     * send their events through it.
     */
    private static ay mTracker;
    // /end of Analytics stuff
    private static Context mAppContext;
    /**
     * The library's process-wide singleton, configured once in onCreate and handed out by
     * getImageLoader.
     */
    protected static ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Chosen in onCreate: the external cache folder when usable, else the app's internal cache
     * directory. The image loader's disk cache is built on it.
     */
    private File mCacheDirectory;
    private final String mTag = "ThemeApp";
    // SharedPreferences keeps its change listeners only weakly, so the app holds this one.
    private PreferenceChangeListener mPrefListener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored statically first because the rest of onCreate and the static helpers read it.
        mAppContext = getApplicationContext();
// Cache start
        File cacheDir = null;
        Context context = mAppContext;
        // Joins three resource strings with slashes, so folders A, B and C give A/B/C, which is
        // resolved below against the external storage root.
        String cachePath = mAppContext.getResources().getString(R.string.main_external_storage_folder) +
                "/" + mAppContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + mAppContext.getResources().getString(R.string.cache_external_storage_folder);
        // External storage is used only when media is mounted and the check com.g.a.c.h.a(context)
        // also passes.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && com.g.a.c.h.a(context)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), cachePath);
        }
        // Reads as null, or missing and mkdirs fails. An existing folder is kept without calling
        // mkdirs, and a folder that cannot be created falls back to getCacheDir.
        if (cacheDir == null || !cacheDir.exists() && !cacheDir.mkdirs()) {
            mCacheDirectory = context.getCacheDir();
        } else {
            mCacheDirectory = cacheDir;
        }
        // Cache finish
// Override fonts
        FontOverride.overrideFont(this, "DEFAULT", "Roboto-Light.ttf");
        // DEFAULT_BOLD is paired with Roboto-Regular, while the other four names get Roboto-Light.
        FontOverride.overrideFont(this, "DEFAULT_BOLD", "Roboto-Regular.ttf");
        FontOverride.overrideFont(this, "MONOSPACE", "Roboto-Light.ttf");
        FontOverride.overrideFont(this, "SANS_SERIF", "Roboto-Light.ttf");
        FontOverride.overrideFont(this, "SERIF", "Roboto-Light.ttf");
        // Override fonts finish

        //Analytics start
        ak analytics = ak.a(this);
        mTracker = analytics.a("UA-00000000-0", "UA-00000000-0");
        r.a().d();
        analytics.d.a(LOG_LEVEL);
        ai.a().a(aj.SET_DRY_RUN);
        analytics.a = false;
        // Registering does not replay the stored value, so only later changes of
        // trackingPreference reach the listener.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(mPrefListener = new PreferenceChangeListener(this));
        //Analytics finish
        //fetch manifest
        fetchWallpaperManifest();
        Boolean licenseDone = PreferenceStore.getLicenseCheck(mAppContext);
        Intent intent = new Intent(this, ArtSource.class);
        // Sends the art source the next-artwork command through the HANDLE_COMMAND action, so each
        // process start asks it to advance the artwork.
        intent.setAction("com.google.android.apps.muzei.api.action.HANDLE_COMMAND");
        intent.putExtra("com.google.android.apps.muzei.api.extra.COMMAND_ID", MuzeiArtSource.BUILTIN_COMMAND_ID_NEXT_ARTWORK);
        startService(intent);

        // The returned database is discarded. The call only opens the readable icon database when
        // the stored license check is false.
        if (!licenseDone) {
            getDatabase();
        }
// UNIVERSALIMAGELOADER init start
        if (!mImageLoader.isInited()) {
            // Create default options which will be used for every
            //  displayImage(...) call if no options will be passed to this method
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            // These are the defaults for every displayImage call without its own options. They
            // reset the view, cache in memory and on disk, decode as ARGB_8888, and show the
            // wallpaper placeholder for empty URIs and failures.
            optionsBuilder.resetViewBeforeLoading(true);
            optionsBuilder.cacheInMemory(true);
            optionsBuilder.cacheOnDisk(true);
            DisplayImageOptions.Builder defaultOptions = optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
            defaultOptions.showImageForEmptyUri(R.drawable.app_ic_wallpaper_item_image);
            defaultOptions.showImageOnFail(R.drawable.app_ic_wallpaper_item_image);
            // Create configuration for ImageLoader (all options are optional)
            com.g.a.b.i config = new com.g.a.b.i(ThemeApp.mAppContext);
            // Each guard like this only logs the quoted warning through com.g.a.c.e.c and never
            // skips the assignment that follows.
            if (config.c != null || config.d != null) {
                com.g.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            // config.g and config.h_3 are both set to 3 and are later passed, with config.j, to
            // the executor factory for both default slots.
            config.g = 3;
            if (config.c != null || config.d != null) {
                com.g.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            config.h_3 = 3;
            // The disk cache is rooted at mCacheDirectory, so image files land in the folder
            // chosen at the start of onCreate.
            b discCache = new b(mCacheDirectory);
            if (config.l > 0L || config.m > 0) {
                com.g.a.c.e.c("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
            }
            if (config.p != null) {
                com.g.a.c.e.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            config.o = discCache;
            com.g.a.a.a.b.b fileNameGenerator = new com.g.a.a.a.b.b();
            if (config.o != null) {
                com.g.a.c.e.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            config.p = fileNameGenerator;
            int processingType = com.g.a.b.a.h.a;
            if (config.c != null || config.d != null) {
                com.g.a.c.e.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            config.j = processingType;
            config.s = defaultOptions.build();
            // Fill in defaults for everything not set above
            if (config.c == null) {
                // With no executor preset, each slot gets its own executor from the same factory
                // call using config.g, config.h_3 and config.j. A preset one instead sets the
                // matching flag, e or f.
                config.c = com.g.a.b.a_2.a(config.g, config.h_3, config.j);
            } else {
                config.e = true;
            }
            if (config.d == null) {
                config.d = com.g.a.b.a_2.a(config.g, config.h_3, config.j);
            } else {
                config.f = true;
            }
            if (config.o == null) {
                if (config.p == null) {
                    config.p = new com.g.a.a.a.b.b();
                }
                config.o = com.g.a.b.a_2.a(config.b, config.p, config.l, config.m);
            }
            if (config.n == null) {
                int memoryCacheSize = config.k;
                // A zero config.k means one eighth of the maximum heap in bytes, so a
                // 268435456-byte heap gives 33554432; a nonzero value is used as is.
                int size = memoryCacheSize == 0 ? (int) (Runtime.getRuntime().maxMemory() / 8L) : memoryCacheSize;
                config.n = new com.g.a.a.b.a.b(size);
            }
            if (config.i) {
                // When config.i is set, the memory cache chosen above is wrapped together with a
                // new com.g.a.c.g instance.
                config.n = new com.g.a.a.b.a.a_2(config.n, new com.g.a.c.g());
            }
            if (config.q == null) {
                config.q = new com.g.a.b.d.a_2(config.b);
            }
            if (config.r == null) {
                config.r = new com.g.a.b.b.a_2(config.t);
            }
            if (config.s == null) {
                config.s = new DisplayImageOptions.Builder().build();
            }
            // Initialize ImageLoader with configuration. Do it once.
            mImageLoader.init(new com.g.a.b.g(config).a);
        }
        // UNIVERSALIMAGELOADER init finish
        // Start loading icons in the background
        IconRegistry.loadTask = new IconLoaderTask();
        // The context is set before execute so the task has it when it starts. The task is kept in
        // IconRegistry.loadTask, where other code can reach it.
        IconRegistry.loadTask.context = mAppContext;
        IconRegistry.loadTask.execute();
    }



    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    /**
     * Returns right after submitting the request. The JSON later reaches
     * WallpaperManifestCallback, which replaces WallpaperManifest.wallpapers. mAppContext must
     * already be set.
     */
    public static void fetchWallpaperManifest() {
        // This is the URL where we stored the wallpaper manifest
        String url = mAppContext.getResources().getString(R.string.config_wallpaper_manifest_url_xxhdpi);
        com.d.a.a.b wallpaperManifestDownloader = new com.d.a.a.b();
        com.d.a.a.r callback = new WallpaperManifestCallback();
        DefaultHttpClient httpClient = wallpaperManifestDownloader.a;
        HttpContext httpContext = wallpaperManifestDownloader.b;
        boolean encodeUrl = wallpaperManifestDownloader.e;
        // Spaces become %20 only when the downloader's flag e is set, and other characters pass
        // unchanged, so a b.json becomes a%20b.json.
        if (url != null && encodeUrl) {
            url = url.replace(" ", "%20");
        }
        HttpUriRequest request = new HttpGet(url);
        // If the callback reports true from a(), the method throws IllegalArgumentException before
        // any request task is created or submitted.
        if (callback.a()) {
            throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
        }
        callback.a(request.getAllHeaders());
        callback.a(request.getURI());
        com.d.a.a.g requestTask = new com.d.a.a.g(httpClient, httpContext, request, callback);
        wallpaperManifestDownloader.c.submit(requestTask);
        new q(requestTask);
    }

    /**
     * Calls IconDatabase.getInstance with the stored app context on each call, so it must not run
     * before onCreate.
     */
    public static SQLiteDatabase getDatabase() {
        return IconDatabase.getInstance(mAppContext).getReadableDatabase();
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public static ay getTracker() {
        return mTracker;
    }

    // Give the size of 2 external folders:
    // Wallpaper cache and IconRequest folders
    public static long getExternalStorageSize() {
        // These paths mirror the cache path in onCreate, with the wallpaper and iconrequest folder
        // strings as the last part.
        String wallpapersPath = mAppContext.getResources().getString(R.string.main_external_storage_folder) +
                "/" + mAppContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + mAppContext.getResources().getString(R.string.wallpaper_external_storage_folder);
        String iconRequestPath = mAppContext.getResources().getString(R.string.main_external_storage_folder) +
                "/" + mAppContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + mAppContext.getResources().getString(R.string.iconrequest_external_storage_folder);
        // Wallpaper folder
        File wallpaperDir = new File(Environment.getExternalStorageDirectory(), wallpapersPath);
        // IconRequest folder
        File iconRequestDir = new File(Environment.getExternalStorageDirectory(), iconRequestPath);
        // Only the direct entries of each folder are summed, and nested folders are not descended
        // into. A missing folder gives null from listFiles and adds 0.
        long wallpaperSize = 0;
        long iconRequestSize = 0;
        File[] wallpaperFileList = wallpaperDir.listFiles();
        if (wallpaperFileList != null) {
            for (File x : wallpaperFileList) {
                wallpaperSize = wallpaperSize + x.length();
            }
        }

        File[] iconRequestList = iconRequestDir.listFiles();
        if (iconRequestList != null) {
            for (File x : iconRequestList) {
                iconRequestSize = iconRequestSize + x.length();
            }
        }
        // For example, wallpaper files of 1000 and 500 bytes and an empty icon request folder give
        // 1500.
        return wallpaperSize + iconRequestSize;
    }

    // Clear external folders for Wallpaper cache and IconRequest folder
    public static void clearExternalCache() {
        // Any exception thrown while building the paths or deleting is passed to com.c.a.d.a
        // instead of reaching the caller.
        try {
            String wallpapersPath = mAppContext.getResources().getString(R.string.main_external_storage_folder) +
                    "/" + mAppContext.getResources().getString(R.string.theme_external_storage_folder) +
                    "/" + mAppContext.getResources().getString(R.string.wallpaper_external_storage_folder);
            String iconRequestPath = mAppContext.getResources().getString(R.string.main_external_storage_folder) +
                    "/" + mAppContext.getResources().getString(R.string.theme_external_storage_folder) +
                    "/" + mAppContext.getResources().getString(R.string.iconrequest_external_storage_folder);
            // Wallpaper folder
            File wallpaperDir = new File(Environment.getExternalStorageDirectory(), wallpapersPath);
            if (wallpaperDir.isDirectory()) {
                // deleteRecursive removes the folder itself as well as its contents, and stops at
                // the first entry it cannot delete.
                deleteRecursive(wallpaperDir);
            }
            // IconRequest folder
            File iconRequestDir = new File(Environment.getExternalStorageDirectory(), iconRequestPath);
            if (iconRequestDir.isDirectory()) {
                deleteRecursive(iconRequestDir);
            }
        } catch (Exception e) {
            com.c.a.d.a(e);
        }
    }

    public static void clearAppCache(Context ctx) {
        try {
            // The internal cache directory is deleted along with its files, not just emptied.
            File internalDir = ctx.getCacheDir();
            if (internalDir != null && internalDir.isDirectory()) {
                deleteRecursive(internalDir);
            }
            String cachePath = ctx.getResources().getString(R.string.main_external_storage_folder) +
                    "/" + ctx.getResources().getString(R.string.theme_external_storage_folder) +
                    "/" + ctx.getResources().getString(R.string.cache_external_storage_folder);
            File externalDir = new File(Environment.getExternalStorageDirectory(), cachePath);
            if (externalDir.isDirectory()) {
                deleteRecursive(externalDir);
            }
        } catch (Exception e) {
            com.c.a.d.a(e);
        }
        // Clear UniversalImageLoader cache
        if (ImageLoader.getInstance().isInited()) {
            // Runs outside the try block, so the loader's caches are cleared even if deleting
            // files threw; an uninitialized loader is skipped.
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        }
    }

    public static long getCacheSize() {
        // Internal cache start
        File cacheDir = mAppContext.getCacheDir();
        // Only the direct entries of each cache folder are counted, as in getExternalStorageSize.
        File[] cacheFiles = cacheDir.listFiles();
        long cacheSizeInternal = 0;
        for (File x : cacheFiles) {
            cacheSizeInternal = cacheSizeInternal + x.length();
        }
        // Internal cache finish
        // External cache start
        long cacheSizeExternal = 0;
        String cachePath = mAppContext.getResources().getString(R.string.main_external_storage_folder) +
                "/" + mAppContext.getResources().getString(R.string.theme_external_storage_folder) +
                "/" + mAppContext.getResources().getString(R.string.cache_external_storage_folder);
        File externalDir = new File(Environment.getExternalStorageDirectory(), cachePath);
        File[] externalCacheFiles = externalDir.listFiles();
        // A missing external cache folder lists as null and contributes 0.
        if (externalCacheFiles != null) {
            for (File x : externalCacheFiles) {
                cacheSizeExternal = cacheSizeExternal + x.length();
            }
        }
        // External cache finish
        return cacheSizeExternal + cacheSizeInternal;
    }


    // Delete File or Folder fully
    private static boolean deleteRecursive(File fileOrDirectory) {
        // Children are deleted depth-first before the folder itself, since File.delete fails on a
        // non-empty directory.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                // The first failed child delete returns false at once, leaving the remaining
                // siblings and the parent in place. With children a and b, a failure on a means b
                // is never tried.
                if (!deleteRecursive(new File(fileOrDirectory, child))) {
                    return false;
                }
            }
        }

        return fileOrDirectory.delete();
    }
}

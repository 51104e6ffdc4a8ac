package iconic.theme.black.icons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import iconic.theme.black.icons.utils.PreferenceStore;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: start the app as a user does, behind the licence check, and let its work settle. */
public final class AppHost {
    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A test's own call records a licence, and this build's changelog counts as seen. */
    public static void licensed() {
        PreferenceStore.setLicenseCheck(app(), true);
        try {
            int build = app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionCode;
            app().getSharedPreferences(app().getString(R.string.theme_title), 0).edit()
                    .putInt("Build Number", build).commit();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static MainActivity start() {
        return start(new Intent(app(), MainActivity.class));
    }

    public static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper through a second of app time and lets background work post its results. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(10);
        }
    }

    /** Runs the main looper until the condition holds; false after 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        return condition.getAsBoolean();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

/*
 * Robolectric tests for the Muzei art source. At start a HANDLE_COMMAND service intent is sent and
 * a wallpaper manifest is fetched into the static WallpaperManifest.wallpapers. ArtSource
 * publishes an Artwork built from a manifest wallpaper, or it schedules a retry through
 * AlarmManager when the manifest is missing. update runs a command and polls for a new artwork,
 * schedules and delay read the next scheduled alarm, noManifest empties the shared static, and
 * wallpaperAt maps an artwork token back to its wallpaper. The retry tests check a delay under a
 * minute, doubling while the manifest stays missing, and a reset after a success.
 */
package iconic.theme.black.icons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import com.google.android.apps.muzei.api.Artwork;

import iconic.theme.black.icons.core.wallpaper.Wallpaper;
import iconic.theme.black.icons.core.wallpaper.WallpaperItem;
import iconic.theme.black.icons.core.wallpaper.WallpaperManifest;
import iconic.theme.black.icons.muzei.ArtSource;
import iconic.theme.black.icons.muzei.MuzeiSettings;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class MuzeiTest {
    /** Runs the command ThemeApp sent at start through ArtSource and waits for an artwork other than the last. */
    private static Artwork update(Intent command, Artwork last) {
        ServiceController<ArtSource> source = Robolectric.buildService(ArtSource.class, command).create();
        source.startCommand(0, 1);
        // The token comparison makes a later update wait for a change instead of returning the
        // artwork left by the previous call; with last null, any artwork ends the wait.
        AppHost.waitFor(() -> source.get().getCurrentArtwork() != null
                && (last == null || !last.getToken().equals(source.get().getCurrentArtwork().getToken())));
        return source.get().getCurrentArtwork();
    }

    /** Runs a command on a fresh ArtSource, as a newly started process would, and takes the update it schedules. */
    private static ScheduledAlarm schedules(Intent command) throws InterruptedException {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) AppHost.app().getSystemService(Context.ALARM_SERVICE));
        Robolectric.buildService(ArtSource.class, command).create().startCommand(0, 1);
        // Waits without running the main looper, so no reply posted to it lands meanwhile.
        for (int i = 0; i < 500 && alarms.peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(20);
        }
        return alarms.getNextScheduledAlarm();
    }

    private static long delay(Intent command) throws InterruptedException {
        long before = System.currentTimeMillis();
        // The alarm's trigger time minus the time read before the command; at a 6-hour interval
        // this is just over 21,600,000 ms.
        return schedules(command).getTriggerAtMs() - before;
    }

    /** Takes in the manifest the start asked for, then forgets it: a newly started process has none yet. */
    private static void noManifest() {
        // The first clear makes the wait below see the fetch from start land, not a value left
        // from earlier; the second clear leaves the manifest missing.
        WallpaperManifest.wallpapers = null;
        assertTrue(AppHost.waitFor(() -> WallpaperManifest.wallpapers != null));
        WallpaperManifest.wallpapers = null;
    }

    private static Wallpaper wallpaperAt(String url) {
        // The loop searches every WallpaperItem's data list; artwork tokens are wallpaper urls, so
        // the url match finds the entry.
        for (Object item : WallpaperManifest.wallpapers) {
            for (Object w : ((WallpaperItem) item).data) {
                if (((Wallpaper) w).url.equals(url)) {
                    return (Wallpaper) w;
                }
            }
        }
        throw new AssertionError("not in the manifest: " + url);
    }

    @Test
    public void startPublishesAManifestWallpaperAndMuzeiUpdatesPublishAgain() {
        Intent command = shadowOf(AppHost.app()).getNextStartedService();
        assertEquals("com.google.android.apps.muzei.api.action.HANDLE_COMMAND", command.getAction());
        // The start sends command id 1001, and the test waits for the manifest before running that
        // command so the first update can publish.
        assertEquals(1001, command.getIntExtra("com.google.android.apps.muzei.api.extra.COMMAND_ID", 0));
        assertTrue(AppHost.waitFor(() -> WallpaperManifest.wallpapers != null));

        Artwork first = update(command, null);
        Wallpaper wallpaper = wallpaperAt(first.getToken());
        assertEquals(wallpaper.name, first.getTitle());
        assertEquals(wallpaper.url, first.getImageUri().toString());
        assertEquals(AppHost.app().getString(R.string.app_name), first.getByline());

        // A SUBSCRIBE action triggers another publish, which must pick a different wallpaper from
        // the same manifest.
        Artwork next = update(new Intent("com.google.android.apps.muzei.api.action.SUBSCRIBE"), first);
        assertNotEquals(first.getToken(), next.getToken());
        wallpaperAt(next.getToken());
    }

    @Test
    public void settingsFromTheMenuSetTheUpdateInterval() throws Exception {
        AppHost.licensed();
        MainActivity main = AppHost.start();
        shadowOf(main).clickMenuItem(R.id.menu_item_muzeisettings);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MuzeiSettings.class.getName(), opened.getComponent().getClassName());

        MuzeiSettings settings = Robolectric.buildActivity(MuzeiSettings.class, opened).setup().get();
        ((RadioButton) settings.findViewById(R.id.muzei_interval_6)).performClick();
        assertTrue(AppHost.waitFor(() -> WallpaperManifest.wallpapers != null));
        long due = delay(new Intent("com.google.android.apps.muzei.api.action.SUBSCRIBE"));
        // Interval 6 means hours, so due must fall within one minute after 6 * 3,600,000 =
        // 21,600,000 ms.
        assertTrue(due >= 6 * 3600000L && due < 6 * 3600000L + 60000L);
    }

    @Test
    public void updateBeforeTheManifestAnswersIsRetriedWithinAMinuteAndPublishes() throws Exception {
        Intent command = shadowOf(AppHost.app()).getNextStartedService();
        noManifest();
        long start = System.currentTimeMillis();
        // With no manifest, the update schedules a retry less than a minute out instead of
        // publishing.
        ScheduledAlarm retry = schedules(command);
        assertTrue(retry.getTriggerAtMs() - start < 60000);
        assertTrue(AppHost.waitFor(() -> WallpaperManifest.wallpapers != null));
        // The intent saved in the retry's PendingIntent is what the alarm would deliver; once the
        // manifest is back, running it should publish.
        Intent fired = shadowOf(retry.operation).getSavedIntent();
        schedules(fired);
        // A fresh ArtSource reads the artwork that the retried run published.
        wallpaperAt(Robolectric.buildService(ArtSource.class).create().get().getCurrentArtwork().getToken());
        // After that success, a failure starts over at the first delay.
        WallpaperManifest.wallpapers = null;
        // A delay within a second of the first retry delay shows that the success reset the
        // back-off.
        assertEquals(retry.getTriggerAtMs() - start, delay(fired), 1000);
        assertTrue(AppHost.waitFor(() -> WallpaperManifest.wallpapers != null)); // the manifest it asked for
    }

    @Test
    public void updatesWhileTheManifestStaysMissingAreRetriedAtDoublingIntervals() throws Exception {
        Intent command = shadowOf(AppHost.app()).getNextStartedService();
        noManifest();
        // Points the data property at a new empty directory while the test runs; the finally
        // clears it so later tests in the same JVM are unaffected.
        System.setProperty("standin.data", Files.createTempDirectory("no-manifest").toString());
        try {
            long first = delay(command);
            // Each repeat doubles the delay: a first delay of 30 s, for example, gives 60 s and
            // then 120 s, each within 1 s.
            assertEquals(2 * first, delay(command), 1000);
            assertEquals(4 * first, delay(command), 1000);
        } finally {
            System.clearProperty("standin.data");
        }
    }
}

// Stand-in for Muzei's art source API: Muzei is the host app that shows the published artwork.
package com.google.android.apps.muzei.api;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Muzei subscribes (ACTION_SUBSCRIBE) and asks for the next artwork (ACTION_HANDLE_COMMAND with command 1001);
 * both come to onUpdate. The published artwork is kept in the source's preferences, where Muzei would read it.
 */
public abstract class MuzeiArtSource extends IntentService {
    public static final String ACTION_HANDLE_COMMAND = "com.google.android.apps.muzei.api.action.HANDLE_COMMAND";
    public static final String ACTION_SUBSCRIBE = "com.google.android.apps.muzei.api.action.SUBSCRIBE";
    public static final String EXTRA_COMMAND_ID = "com.google.android.apps.muzei.api.extra.COMMAND_ID";
    public static final int BUILTIN_COMMAND_ID_NEXT_ARTWORK = 1001;
    public static final int UPDATE_REASON_INITIAL = 1;
    public static final int UPDATE_REASON_USER_NEXT = 2;
    private final String name;

    public MuzeiArtSource(String name) {
        super(name);
        this.name = name;
    }

    protected abstract void onUpdate(int reason);

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_SUBSCRIBE.equals(action)) {
            onUpdate(UPDATE_REASON_INITIAL);
        } else if (ACTION_HANDLE_COMMAND.equals(action)
                && intent.getIntExtra(EXTRA_COMMAND_ID, 0) == BUILTIN_COMMAND_ID_NEXT_ARTWORK) {
            onUpdate(UPDATE_REASON_USER_NEXT);
        }
    }

    protected final void publishArtwork(Artwork artwork) {
        prefs().edit().putString("artwork", artwork.toJson()).commit();
    }

    public final Artwork getCurrentArtwork() {
        return Artwork.fromJson(prefs().getString("artwork", null));
    }

    /** Muzei asks for the next artwork at the given wall-clock time. */
    protected final void scheduleUpdate(long time) {
        Intent next = new Intent(ACTION_HANDLE_COMMAND).setClass(this, getClass())
                .putExtra(EXTRA_COMMAND_ID, BUILTIN_COMMAND_ID_NEXT_ARTWORK);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC, time,
                PendingIntent.getService(this, 0, next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    SharedPreferences prefs() {
        return getSharedPreferences("muzeiartsource_" + name, 0);
    }
}

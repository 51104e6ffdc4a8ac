// Stand-in for Muzei's art source API: an art source whose update may have to be retried later.
package com.google.android.apps.muzei.api;

import android.content.SharedPreferences;

/** A failed update is tried again after a short delay that doubles with each failure in a row, as Muzei does. */
public abstract class RemoteMuzeiArtSource extends MuzeiArtSource {
    private static final long FIRST_RETRY_MILLIS = 10 * 1000L;

    public RemoteMuzeiArtSource(String name) {
        super(name);
    }

    protected abstract void onTryUpdate(int reason) throws RetryException;

    @Override
    protected final void onUpdate(int reason) {
        SharedPreferences prefs = prefs();
        int failures = prefs.getInt("retry_attempt", 0);
        try {
            onTryUpdate(reason);
            prefs.edit().remove("retry_attempt").commit();
        } catch (RetryException e) {
            prefs.edit().putInt("retry_attempt", failures + 1).commit();
            scheduleUpdate(System.currentTimeMillis() + (FIRST_RETRY_MILLIS << failures));
        }
    }

    public static class RetryException extends Exception {
    }
}

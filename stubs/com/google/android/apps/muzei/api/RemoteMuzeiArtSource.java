// Stand-in for Muzei's art source API: an art source whose update may have to be retried later.
package com.google.android.apps.muzei.api;

public abstract class RemoteMuzeiArtSource extends MuzeiArtSource {
    private static final long RETRY_MILLIS = 30 * 60 * 1000L;

    public RemoteMuzeiArtSource(String name) {
        super(name);
    }

    protected abstract void onTryUpdate(int reason) throws RetryException;

    @Override
    protected final void onUpdate(int reason) {
        try {
            onTryUpdate(reason);
        } catch (RetryException e) {
            scheduleUpdate(System.currentTimeMillis() + RETRY_MILLIS);
        }
    }

    public static class RetryException extends Exception {
    }
}

// Stands in for android-async-http's AsyncHttpResponseHandler: the reply goes back to the looper thread that made it.
package com.d.a.a;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;

import org.apache.http.Header;

public abstract class r {
    private final Handler handler;
    Header[] headers;
    URI uri;

    public r() {
        Looper looper = Looper.myLooper();
        handler = looper == null ? null : new Handler(looper);
    }

    // Synchronous mode: made on a thread without a looper.
    public boolean a() {
        return handler == null;
    }

    public void a(Header[] requestHeaders) {
        headers = requestHeaders;
    }

    public void a(URI requestUri) {
        uri = requestUri;
    }

    abstract void a(int status, byte[] body);

    final void b(int status, byte[] body) {
        if (handler == null) a(status, body);
        else handler.post(() -> a(status, body));
    }
}

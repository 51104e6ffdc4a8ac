// Stands in for android-async-http's AsyncHttpRequest: runs the request (through the network setting), hands the reply on.
package com.d.a.a;

import java.io.IOException;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import standin.ServerSetting;

public class g implements Runnable {
    private final AbstractHttpClient client;
    private final HttpContext context;
    private final HttpUriRequest request;
    private final r handler;

    public g(AbstractHttpClient client, HttpContext context, HttpUriRequest request, r handler) {
        this.client = client;
        this.context = context;
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        int status = 0;
        byte[] body = null;
        try {
            if (request instanceof HttpRequestBase) {
                ((HttpRequestBase) request).setURI(URI.create(ServerSetting.route(request.getURI().toString())));
            }
            HttpResponse response = client.execute(request, context);
            body = response.getEntity() == null ? new byte[0] : EntityUtils.toByteArray(response.getEntity());
            status = response.getStatusLine().getStatusCode();
        } catch (IOException e) {
            android.util.Log.w("g", "Request failed: " + request.getURI(), e);
        }
        handler.b(status, body);
    }
}

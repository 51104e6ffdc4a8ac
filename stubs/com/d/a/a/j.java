// Stands in for android-async-http's JsonHttpResponseHandler: a 2xx JSON object reaches a(JSONObject), anything else a(status).
package com.d.a.a;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class j extends r {
    public abstract void a(JSONObject response);

    public abstract void a(int statusCode);

    @Override
    final void a(int status, byte[] body) {
        Object json = null;
        if (status / 100 == 2) {
            try {
                json = new JSONTokener(new String(body, StandardCharsets.UTF_8)).nextValue();
            } catch (JSONException e) {
                json = null;
            }
        }
        // Unlike the library, 2xx arrays and bad JSON also land here.
        if (json instanceof JSONObject) a((JSONObject) json);
        else a(status);
    }
}

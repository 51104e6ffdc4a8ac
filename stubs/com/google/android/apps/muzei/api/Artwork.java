// Stand-in for Muzei's art source API: the artwork an art source publishes.
package com.google.android.apps.muzei.api;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Artwork {
    private String title;
    private String byline;
    private Uri imageUri;
    private String token;

    public String getTitle() {
        return title;
    }

    public String getByline() {
        return byline;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getToken() {
        return token;
    }

    /**
     * Unlike Muzei's toJson, which returns a JSONObject and declares JSONException, this yields a
     * string and wraps that exception.
     */
    String toJson() {
        try {
            return new JSONObject().put("title", title).put("byline", byline)
                    .put("imageUri", imageUri == null ? null : imageUri.toString()).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike Muzei's, takes a string and gives null for null or malformed JSON.
     */
    static Artwork fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            Builder b = new Builder().title(o.optString("title", null)).byline(o.optString("byline", null))
                    .token(o.optString("token", null));
            return b.imageUri(o.has("imageUri") ? Uri.parse(o.getString("imageUri")) : null).build();
        } catch (JSONException e) {
            return null;
        }
    }

    public static class Builder {
        private final Artwork artwork = new Artwork();

        public Builder title(String title) {
            artwork.title = title;
            return this;
        }

        public Builder byline(String byline) {
            artwork.byline = byline;
            return this;
        }

        public Builder imageUri(Uri imageUri) {
            artwork.imageUri = imageUri;
            return this;
        }

        public Builder token(String token) {
            artwork.token = token;
            return this;
        }

        public Artwork build() {
            return artwork;
        }
    }
}

// Stands in for Universal Image Loader's BaseImageDownloader; connections go through the network setting.
package com.g.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import standin.ServerSetting;

public class a_2 extends BaseImageDownloader {
    public a_2(Context context) {
        super(context);
    }

    public InputStream a(String uri, Object extra) throws IOException {
        return getStream(uri, extra);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        // Unlike the library, every connection, redirects too, goes via ServerSetting.
        return super.createConnection(ServerSetting.route(url), extra);
    }
}

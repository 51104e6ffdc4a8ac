// Stands in for httpclient's DefaultHttpClient; requests go through the network setting.
package a.a.a.g.b;

import a.a.a.c.b.c;
import a.a.a.c.j;

import java.io.IOException;
import java.net.URI;

import org.apache.http.impl.client.DefaultHttpClient;

import standin.ServerSetting;

public class i extends DefaultHttpClient implements j {
    @Override
    public j.Reply a(c request) throws IOException {
        request.setURI(URI.create(ServerSetting.route(request.getURI().toString())));
        return new j.Reply(execute(request));
    }
}

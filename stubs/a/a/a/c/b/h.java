// Stands in for httpclient's HttpPost.
package a.a.a.c.b;

import java.net.URI;

public class h extends c {
    public h(String uri) {
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}

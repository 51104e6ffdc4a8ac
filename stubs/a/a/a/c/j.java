// Stands in for httpclient's HttpClient: a(request) runs it; the reply's a() reads the body.
package a.a.a.c;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

public interface j {
    Reply a(a.a.a.c.b.c request) throws IOException;

    final class Reply {
        private final HttpResponse response;

        public Reply(HttpResponse response) {
            this.response = response;
        }

        public String a() throws IOException {
            return response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity());
        }
    }
}

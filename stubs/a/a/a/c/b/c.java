// Stands in for httpclient's HttpEntityEnclosingRequestBase: a request whose body is the entity a_4.
package a.a.a.c.b;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public abstract class c extends HttpEntityEnclosingRequestBase {
    public HttpEntity a_4;

    @Override
    public HttpEntity getEntity() {
        return a_4;
    }
}

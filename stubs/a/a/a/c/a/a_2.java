// Stands in for httpclient's UrlEncodedFormEntity.
package a.a.a.c.a;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;

public class a_2 extends UrlEncodedFormEntity {
    public a_2(List pairs) throws UnsupportedEncodingException {
        super(pairs);
    }
}

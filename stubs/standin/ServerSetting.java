// Stands in for the real servers' addresses: with system property theme.server set, every HTTP(S) URL goes to that server.
package standin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerSetting {
    private static final Pattern ORIGIN = Pattern.compile("^(?i)https?://[^/?#]*");

    public static String route(String url) {
        String server = System.getProperty("theme.server");
        if (server == null || server.isEmpty() || url == null) return url;
        Matcher origin = ORIGIN.matcher(url);
        return origin.find() ? server.replaceAll("/+$", "") + url.substring(origin.end()) : url;
    }
}

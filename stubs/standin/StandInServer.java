// Stands in for the wallpaper host and the icon-request server: serves files from stubs/standin/data/, records form POSTs.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer {
    private static HttpServer server;
    private static final List<Map<String, String>> POSTS = new CopyOnWriteArrayList<>();

    // Starts the server once (127.0.0.1, a free port); returns its base URL.
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.createContext("/", StandInServer::handle);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // The decoded fields of each form POST, in order; a repeated field's values are joined by commas.
    public static List<Map<String, String>> posts() {
        return POSTS;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] out;
        if ("POST".equals(exchange.getRequestMethod())) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            int at = type == null ? -1 : type.indexOf("charset=");
            String charset = at < 0 ? "ISO-8859-1" : type.substring(at + 8).trim();
            Map<String, String> form = new LinkedHashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                form.merge(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), charset),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), charset), (a, b) -> a + "," + b);
            }
            POSTS.add(form);
            out = "OK".getBytes(StandardCharsets.UTF_8);
        } else {
            Path root = Paths.get(System.getProperty("standin.data", "stubs/standin/data")).toAbsolutePath().normalize();
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                out = Files.readAllBytes(file);
                String mime = URLConnection.guessContentTypeFromName(file.toString());
                exchange.getResponseHeaders().set("Content-Type", mime == null ? "application/octet-stream" : mime);
            } else {
                code = 404;
                out = "Not found".getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }
}

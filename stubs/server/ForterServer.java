// Stand-in for the Forter SDK's servers: a JDK HTTP server on 127.0.0.1 that serves the SDK's
// configuration (GET /mob/v3/<site id>/prop.json) from the status and body it is handed, and keeps
// every event sent to the event endpoint (/data, as a POSTed JSON body or as GET query parameters).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForterServer implements AutoCloseable {
    public volatile int configStatus = 200;
    public volatile String configBody = "{}";
    /** The query string of every configuration request. */
    public final List<String> configRequests = new CopyOnWriteArrayList<>();
    /** Every event received, as sent (an encoded one keeps its "enc" form). */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    /** The site id header of every event request. */
    public final List<String> siteIds = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public ForterServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mob/", this::config);
        server.createContext("/data", this::event);
        server.start();
    }

    /** The value for the SDK's forter.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void config(HttpExchange exchange) throws IOException {
        configRequests.add(exchange.getRequestURI().getRawQuery());
        answer(exchange, configStatus, configBody);
    }

    private void event(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JSONObject event = new JSONObject();
            if ("POST".equals(exchange.getRequestMethod())) {
                event = new JSONObject(body);
            } else if (exchange.getRequestURI().getRawQuery() != null) {
                for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                    int equals = pair.indexOf('=');
                    event.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
            events.add(event);
            siteIds.add(exchange.getRequestHeaders().getFirst("x-forter-siteid"));
            answer(exchange, 200, "{}");
        } catch (JSONException | RuntimeException e) {
            answer(exchange, 400, "{\"error\":\"unreadable event\"}");
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

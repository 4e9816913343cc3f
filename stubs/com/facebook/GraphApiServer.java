// Stand-in for the Facebook Graph API: a JDK HTTP server on 127.0.0.1 that keeps every POST it is sent.
package com.facebook;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;

/**
 * Unlike the Graph API, it answers any path with success for any non-empty POST and checks no
 * token or app id.
 */
public final class GraphApiServer implements AutoCloseable {
    /** One received POST: its path and its form parameters. */
    public static final class Post {
        public final String path;
        public final Map<String, String> parameters;

        Post(String path, Map<String, String> parameters) {
            this.path = path;
            this.parameters = parameters;
        }
    }

    public final List<Post> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public GraphApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The value for the SDK's facebook.graph.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean stored = "POST".equals(exchange.getRequestMethod()) && !body.isEmpty();
        if (stored) {
            Map<String, String> parameters = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                // A pair without '=' is its key with an empty value.
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                parameters.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            received.add(new Post(exchange.getRequestURI().getPath(), parameters));
        }
        byte[] answer = (stored ? "{\"success\":true}" : "{\"error\":{\"message\":\"Expected a POST with parameters\"}}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(stored ? 200 : 400, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

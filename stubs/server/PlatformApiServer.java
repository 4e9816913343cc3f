// Stand-in for the platform API: a JDK HTTP server on 127.0.0.1 that answers each request from the
// data it was started with and keeps every request it is sent.
//
// The data is one JSON object. Each key is a method and a path ("GET /v15/campaigns/7/
// spend_based_loyalty_v1"; a key with the query string wins over the bare path); each value is
// the answer: "status" (200 when left out) and either "body" (any JSON, sent as it is) or "file"
// (a file next to the data file, sent with the content type "type"). A request that the data does
// not name is answered 404.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlatformApiServer implements AutoCloseable {
    /** One request as it was received. */
    public static final class Request {
        public final String method;
        /** The path with its query string, if any. */
        public final String path;
        public final String body;
        /** The Authorization header; null when none was sent. */
        public final String authorization;

        Request(String method, String path, String body, String authorization) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.authorization = authorization;
        }
    }

    public final List<Request> received = new CopyOnWriteArrayList<>();
    private final JsonObject data;
    private final Path directory;
    private final HttpServer server;

    /** Serves data, a JSON object as above; files are looked up in directory. */
    public PlatformApiServer(String data, Path directory) throws IOException {
        this.data = JsonParser.parseString(data).getAsJsonObject();
        this.directory = directory;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves a data file; the files it names sit next to it. */
    public static PlatformApiServer fromFile(Path file) throws IOException {
        Path absolute = file.toAbsolutePath();
        return new PlatformApiServer(Files.readString(absolute), absolute.getParent());
    }

    /** The value for the app's API base URL setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Request(method, query == null ? path : path + "?" + query, body,
                exchange.getRequestHeaders().getFirst("Authorization")));

        JsonElement answer = query == null ? null : data.get(method + " " + path + "?" + query);
        if (answer == null) {
            answer = data.get(method + " " + path);
        }
        int status = 404;
        String type = "application/json";
        byte[] content = ("{\"error\":\"No data for " + method + " " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        if (answer != null) {
            JsonObject response = answer.getAsJsonObject();
            status = response.has("status") ? response.get("status").getAsInt() : 200;
            if (response.has("file")) {
                content = Files.readAllBytes(directory.resolve(response.get("file").getAsString()));
                type = response.has("type") ? response.get("type").getAsString() : "application/octet-stream";
            } else {
                content = (response.has("body") ? response.get("body").toString() : "").getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

package com.forter.mobile.fortersdk.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Map;

/**
 * Opens the SDK's connections. Every request goes to the configured endpoint base (setting
 * "forter.url"), keeping its path and query, so the SDK's hosts resolve to the one endpoint that
 * the app is given.
 */
public final class HttpConnector {
    public static String endpointBase() {
        return System.getProperty("forter.url", "http://127.0.0.1:8091");
    }

    public final String baseUrl;

    public HttpConnector(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public HttpURLConnection open(String url) throws IOException {
        URI uri = URI.create(url);
        String target = baseUrl + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
        HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    public static void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
    }
}

package com.forter.mobile.fortersdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Status and body text of an answered request; -1 when the server gave no status.
 */
public final class NetworkResponse {
    public final int statusCode;
    public final String body;

    public NetworkResponse(HttpTransport.StreamingResponse response) throws IOException {
        this.statusCode = response.connection.getResponseCode();
        InputStream stream = response.inputStream != null
                ? response.inputStream
                : HttpTransport.getResponseStream(response.connection);
        this.body = stream == null ? null : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }
}

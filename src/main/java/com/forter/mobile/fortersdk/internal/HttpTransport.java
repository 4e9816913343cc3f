/*
 * Opens HTTP connections through an injected connector and wraps each one in a closeable response
 * that owns it until closed. open applies headers and an optional configurer first, then asks for
 * the response stream, which is what makes HttpURLConnection connect. HttpStatusException carries
 * a failing status and the response text.
 */
package com.forter.mobile.fortersdk.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

public final class HttpTransport {
    /**
     * A response bound to an open connection, released when closed.
     */
    public abstract static class StreamingResponse implements Closeable {
        public StreamingResponse(
                final HttpURLConnection connection,
                final InputStream inputStream,
                final OutputStream outputStream
        ) {
            // A connection is required because close in each subclass disconnects it; either
            // stream may be null.
            if (connection == null) {
                throw new IllegalArgumentException("connection == null");
            }

            this.connection = connection;
            this.inputStream = inputStream;
            this.outputStream = outputStream;
        }

        public final HttpURLConnection connection;

        public final InputStream inputStream;

        public final OutputStream outputStream;
    }

    /**
     * Thrown when the server answers with an unsuccessful status.
     */
    public static final class HttpStatusException extends IOException {
        public final int statusCode;

        public final String extra;

        public HttpStatusException(final int statusCode, final String message, final String extra) {
            // For status 500, message "Internal Server Error" and extra "oops", the text reads
            // "HTTP 500: Internal Server Error. Response: oops".
            super(
                    "HTTP "
                            + statusCode
                            + ": "
                            + message
                            + ". Response: "
                            + extra
            );

            this.statusCode = statusCode;

            this.extra = extra;
        }
    }

    public HttpTransport(@NonNull final HttpConnector connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    /**
     * @return the response stream, or the error stream if the response stream cannot be opened
     */
    @Nullable public static InputStream getResponseStream(@NonNull final HttpURLConnection connection) {
        InputStream responseStream;

        try {
            // Asking for the input stream connects if needed and throws for error statuses such as
            // 404.
            responseStream = connection.getInputStream();
        } catch (final IOException e) {
            // The error stream may be null when no error body exists, so callers must accept a
            // null result.
            responseStream = connection.getErrorStream();
        }

        return responseStream;
    }

    /**
     * Opens a connection to the given URL with the given headers and reads its response.
     */
    @NonNull
    public final StreamingResponse open(
            @NonNull final String url,
            @Nullable final Map<String,String> headers,
            @Nullable final ConnectionConfigurer connectionConfigurer)
            throws IOException {
        final HttpURLConnection connection = connectionFactory.open(url);

        // Headers must be set before the stream is requested, since request properties cannot
        // change once connected.
        HttpConnector.applyHeaders(connection, headers);

        // The configurer is cast to its implementation class, so it must be a
        // ConnectionConfigurerImpl.
        if (connectionConfigurer != null) {
            ((ConnectionConfigurerImpl) connectionConfigurer).configure(connection);
        }

        @Nullable final InputStream inputStream = getResponseStream(connection);

        // The caller must close the result to disconnect.
        return new InputResponse(connection, inputStream);
    }

    @NonNull public final HttpConnector connectionFactory;
}

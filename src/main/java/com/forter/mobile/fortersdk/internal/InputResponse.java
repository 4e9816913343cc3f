/*
 * Releases a read-only response by disconnecting first and then closing the input stream, which
 * may be null.
 */
package com.forter.mobile.fortersdk.internal;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * A response whose body is read from the connection's input stream.
 */
public final class InputResponse extends HttpTransport.StreamingResponse {
    /**
     * {@inheritDoc}
     */
    @Override public final void close() throws IOException {
        this.connection.disconnect();
        if (this.inputStream != null) {
            try {
                // A failure while closing the stream is ignored, since the connection is already
                // released.
                this.inputStream.close();
            } catch (final IOException e) {
            }
        }
    }

    public InputResponse(final HttpURLConnection connection, 
                  final InputStream inputStream) 
    {
        super(connection, inputStream, null);
    }
}

/*
 * Closes a response to a request that carried a body by checking the status. Any code of 300 or
 * more becomes an HttpStatusException carrying the response text. In every case the connection is
 * disconnected and the output stream closed.
 */
package com.forter.mobile.fortersdk.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * A response for a request with a body; closing it fails with the status and response body
 * when the server rejected the request.
 */
public final class OutputResponse extends HttpTransport.StreamingResponse {
    /**
     * {@inheritDoc}
     */
    @Override public final void close() throws IOException {
        try {
            // Reading the response code can itself throw IOException, which propagates after the
            // finally block cleans up.
            final int responseCode = connection.getResponseCode();

            if (responseCode >= 300) 
            {
                String errorMessage = null;

                String inputLine;

                InputStream inputStream = null;

                try {
                    // Uses the input stream, or the error stream when opening the input stream
                    // throws, as it does for error statuses.
                    inputStream = HttpTransport.getResponseStream(connection);

                    final BufferedReader inputBuffer = StreamUtils.toReader(inputStream);

                    final StringBuilder retryObjectReader = new StringBuilder();

                    // Lines are joined without separators, so a body of "a" then "b" becomes "ab".
                    while ((inputLine = inputBuffer.readLine()) != null) {
                        retryObjectReader.append(inputLine);
                    }

                    errorMessage = retryObjectReader.toString();
                } catch (final IOException e) {
                    // A read failure puts a description of the IOException in place of the body.
                    errorMessage = "Could not read response body for rejected message: " + e.toString();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (final IOException e) {
                            // Ignorer une exceptions I/O lors de la fermeture de la réponse
                        }
                    }
                }

                // For 404 "Not Found" with body "ab", the message reads "HTTP 404: Not Found.
                // Response: ab".
                throw new HttpTransport.HttpStatusException(responseCode, this.connection.getResponseMessage(), errorMessage);
            }
        } finally {
            connection.disconnect();

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (final IOException e) {
                }
            }
        }
    }

    public OutputResponse(final HttpURLConnection connectionWithHeader,
                   final OutputStream stream) 
    {
        super(connectionWithHeader, null, stream);
    }
}

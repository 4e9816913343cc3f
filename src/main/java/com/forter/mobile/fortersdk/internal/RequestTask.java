/*
 * Runs on RequestExecutor's single worker thread. String requests are posted with their text body
 * through the connector; every other request goes through the transport as a GET. The answer is
 * then read into a NetworkResponse for the listener.
 */
package com.forter.mobile.fortersdk.internal;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Sends one request and hands the answer to its listener. A request that cannot reach the server
 * gets no answer; either way it stops counting as pending.
 */
public final class RequestTask implements Runnable {
    public final RequestExecutor executor;
    public final NetworkRequest request;

    public RequestTask(RequestExecutor executor, NetworkRequest request) {
        this.executor = executor;
        this.request = request;
    }

    @Override
    public void run() {
        HttpTransport.StreamingResponse response = null;
        try {
            if (request instanceof StringRequest) {
                HttpURLConnection connection = executor.connector.open(request.url);
                HttpConnector.applyHeaders(connection, request.headers);
                // Headers are applied before the method is set; the Content-Type set here replaces
                // any header of the same name from the request.
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                OutputStream stream = connection.getOutputStream();
                stream.write(((StringRequest) request).body.getBytes(StandardCharsets.UTF_8));
                stream.flush();
                response = new OutputResponse(connection, stream);
            } else {
                response = executor.transport.open(request.url, request.headers, new ConnectionConfigurerImpl("GET"));
            }
            // Reading status and body inside the try means a failed read is only logged and the
            // listener is not called.
            NetworkResponse answer = new NetworkResponse(response);
            if (request.listener != null) {
                request.listener.onResponse(request, answer);
            }
        } catch (Exception e) {
            SdkLog.log("RequestTask", "Request to " + request.url + " failed: " + e);
        } finally {
            // finally runs on success and failure alike, so each task lowers pendingRequests by
            // exactly one. The response stays null if opening failed, which closeQuietly ignores.
            RequestExecutor.closeQuietly(response);
            executor.pendingRequests.decrementAndGet();
        }
    }
}

package com.forter.mobile.fortersdk.internal;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs queued requests one after another on a background thread; pendingRequests counts those
 * not yet finished.
 */
public final class RequestExecutor {
    public final AtomicInteger pendingRequests = new AtomicInteger();
    public final ExecutorService executorService = DataUtils.newExecutorService();
    public final HttpConnector connector = new HttpConnector(HttpConnector.endpointBase());
    public final HttpTransport transport = new HttpTransport(connector);

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // a rejected or broken response is already reported through its status
        }
    }
}

package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One queued HTTP request of the SDK; its listener hears the response.
 */
public abstract class NetworkRequest {
    public static final AtomicInteger lastCode = new AtomicInteger();

    public final String url;
    /** Sequence number of the request within the process, for the logs. */
    public final int code = lastCode.incrementAndGet();
    public Map<String, String> headers = new HashMap<>();
    public final INetworkResponseListener listener;

    protected NetworkRequest(String url, INetworkResponseListener listener) {
        this.url = url;
        this.listener = listener;
    }
}

package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

/** A request whose data is all in its URL. */
public final class GetRequest extends NetworkRequest {
    public GetRequest(String url, INetworkResponseListener listener) {
        super(url, listener);
    }
}

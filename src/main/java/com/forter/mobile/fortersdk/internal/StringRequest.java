/*
 * Pairs a text body with the URL and listener handed to the NetworkRequest base constructor.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

/** A request that posts a text body. */
public class StringRequest extends NetworkRequest {
    public final String body;

    public StringRequest(String url, String body, INetworkResponseListener listener) {
        super(url, listener);
        this.body = body;
    }
}

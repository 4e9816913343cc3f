/*
 * Carries a JSON body as the text body of a string request, which RequestTask sends as a POST.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

import org.json.JSONObject;

/** A request that posts a JSON body. */
public final class PostRequest extends StringRequest {
    public PostRequest(String url, JSONObject body, INetworkResponseListener listener) {
        // The body is turned into text once here, so later changes to the JSONObject do not reach
        // the request.
        super(url, body.toString(), listener);
    }
}

/*
 * Carries a network-statistics event of type "app/netstat" with a creation timestamp and a mutable
 * data object that callers fill directly. toJSON and toCacheableJSON both produce {"type",
 * "data"}, using a copy of data made by getEventDataJSON.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.api.ForterClientProxy;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetstatEvent implements IForterCacheableEvent {
    public long timestamp = -1;
    public JSONObject data;

    public NetstatEvent() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        this.timestamp = currentTimeMillis;
        this.data = jSONObject;
    }

    @Override
    public final JSONObject getEventDataJSON() {
        try {
            // Serialising and reparsing produces a separate copy. If parsing fails, the error is
            // reported through the client proxy and null is returned, and toJSON then leaves
            // "data" out.
            return new JSONObject(this.data.toString());
        } catch (JSONException e) {
            ForterClientProxy clientProxy = ForterClientProxy.getInstance();
            clientProxy.sendError(String.format("Failed converting to JSON event %s", "app/netstat"), e.toString());
            return null;
        }
    }

    @Override
    public final String getEventType() {
        return "app/netstat";
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final JSONObject toCacheableJSON() {
        return toJSON();
    }

    @Override
    public final JSONObject toJSON() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("type", "app/netstat");
            jSONObject.put("data", getEventDataJSON());
            return jSONObject;
        } catch (JSONException unused) {
            return jSONObject;
        }
    }
}

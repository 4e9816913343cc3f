/*
 * Event of type "app/network" that holds a timestamp and a payload JSONObject, which starts empty.
 * Every accessor hands out a copy made by reparsing the payload's string form, so callers cannot
 * change the stored data through what they receive.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.api.ForterClientProxy;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkEvent implements IForterCacheableEvent {
    public long timestamp = -1L;
    public JSONObject data;

    public NetworkEvent(long timestamp) {
        JSONObject data = new JSONObject();
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public final JSONObject getEventDataJSON() {
        JSONObject dataCopy = null;
        try {
            dataCopy = new JSONObject(this.data.toString());
        } catch (JSONException e) {
            // If the copy fails, the error goes through sendError and null is returned.
            // toCacheableJSON then returns null, and toJSON ends up without a "data" entry.
            final String errorMessage = String.format("Failed converting to JSON event %s", "app/network");
            ForterClientProxy.getInstance().sendError(errorMessage, e.toString());
        }
        return dataCopy;
    }

    @Override
    public final String getEventType() {
        return "app/network";
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final JSONObject toCacheableJSON() {
        return this.getEventDataJSON();
    }

    @Override
    public final JSONObject toJSON() {
        JSONObject object = new JSONObject();
        // JSONExceptions from put are swallowed, so toJSON never throws and returns whatever was
        // added before the failure.
        try {
            object.put("type", "app/network");
            object.put("data", this.getEventDataJSON());
        } catch (JSONException e) {

        }

        return object;
    }
}

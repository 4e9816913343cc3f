/*
 * Cacheable event of type "app/active", stamped with its creation time in epoch milliseconds.
 * Callers only ever get copies of eventData: getEventDataJSON re-parses it so edits never reach
 * the stored object, toJSON wraps a copy under "data" next to "type", and toCacheableJSON strips
 * device-state fields from a copy.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.api.ForterClientProxy;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppActiveEvent implements IForterCacheableEvent
{
    public JSONObject eventData;
    public long timestamp = -1;

    public AppActiveEvent()
    {
        this.timestamp = System.currentTimeMillis();
        this.eventData = new JSONObject();
    }

    @Override
    public JSONObject getEventDataJSON()
    {
        JSONObject json = null;

        try
        {
            // Round-tripping through a string gives a deep copy. On failure the error is reported
            // and null is returned.
            json = new JSONObject(this.eventData.toString());
        }
        catch (JSONException e)
        {
            ForterClientProxy.getInstance().sendError(String.format("Failed converting to JSON event %s", getEventType()), e.toString());
        }

        return json;
    }

    @Override
    public String getEventType()
    {
        return "app/active";
    }

    @Override
    public long getTimestamp()
    {
        return this.timestamp;
    }

    @Override
    public JSONObject toJSON()
    {
        JSONObject json = new JSONObject();

        try
        {
            json.put("type", getEventType());
            JSONObject data = getEventDataJSON();
            // If the copy is null, put removes the key, so the result holds only the type.
            json.put("data", data);
        }
        catch (JSONException e)
        {

        } // This will not throw an exception

        return json;
    }

    @Override
    public JSONObject toCacheableJSON()
    {
        JSONObject json = getEventDataJSON();

        // Drops values that vary between runs, such as uptime, local time and storage capacity, so
        // the cached form keeps only the remaining fields.
        json.remove("networkType");
        json.remove("deviceUptime");
        json.remove("deviceSleepTime");
        json.remove("deviceFirstBoot");
        json.remove("userFormatLocalTime");
        json.remove("normalizedLocalTime");
        json.remove("displayResolution");
        json.remove("availableStorageCapacity");
        json.remove("availableExtStorageCapacity");
        json.remove("isFirstRun");
        json.remove("bat");

        return json;
    }
}

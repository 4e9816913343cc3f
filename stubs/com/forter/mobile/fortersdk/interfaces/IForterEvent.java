// Stand-in for the Forter SDK's event interface (com.forter.mobile.fortersdk.interfaces.IForterEvent).
package com.forter.mobile.fortersdk.interfaces;

import org.json.JSONObject;

public interface IForterEvent {
    JSONObject toJSON();

    long getTimestamp();

    String getEventType();

    JSONObject getEventDataJSON();
}

package com.forter.mobile.fortersdk.internal;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the configuration allows a navigation event to carry: nothing when blocked, else the
 * listed fields (all of them when no list is given).
 */
public final class NavigationRule {
    public final JSONObject json;

    public NavigationRule(JSONObject json) {
        this.json = json;
    }

    public boolean isBlocked() {
        return json.optBoolean("blocked", false);
    }

    public JSONArray fields() {
        return json.optJSONArray("fields");
    }
}

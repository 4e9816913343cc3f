/*
 * Records a navigation to a page as an event typed "nav/" plus the page path. It fills its data
 * lazily from the page fields, letting each key through only when the navigation rule for that
 * type allows it.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.interfaces.IForterEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavigationEvent implements IForterEvent {
    public long timestamp = -1;
    public String pagePath = null;
    public JSONObject eventData = null;

    public String pageTitle;
    public String pageId;
    public String pageCategory;
    public String otherData;

    public NavigationEvent() {
        // The only constructor always stamps the creation time, so the -1 default is never
        // returned.
        timestamp = System.currentTimeMillis();
        eventData = new JSONObject();
    }

    @Override
    public final String getEventType() {
        return "nav/";
    }

    @Override
    public final JSONObject getEventDataJSON() {

        try {
            // A null pagePath gives the rule key "nav/null", the same type string that toJSON
            // writes.
            NavigationRule rule = SdkUtils.navigationRule(String.format("%s%s", "nav/", this.pagePath));
            NavigationFilter filter = new NavigationFilter(rule);

            // A blocking rule leaves the event data unfilled.
            if (rule == null || rule.isBlocked() == false) {
                // The one eventData object is reused, so repeated calls overwrite these keys, and
                // a null field removes its key under org.json put.
                if (filter.includes("pageTitle")) {
                    this.eventData.put("pageTitle", pageTitle);
                }
                if (filter.includes("pageID")) {
                    this.eventData.put("pageID", this.pageId);
                }
                if (filter.includes("pageCategory")) {
                    this.eventData.put("pageCategory", this.pageCategory);
                }
                if (filter.includes("other")) {
                    this.eventData.put("other", this.otherData);
                }
            }
        } catch (Exception e) {

        }

        // Any exception, including one from the rule lookup, is swallowed, and whatever data was
        // gathered is returned.
        return this.eventData;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final JSONObject toJSON() {
        JSONObject event = new JSONObject();
        try {
            event.put("type", "nav/" + pagePath);
            event.put("data", this.getEventDataJSON());
        } catch (JSONException e) {
        }
        return event;
    }

}

// Stand-in for the Forter SDK's cacheable event interface: an event whose repeats may be dropped.
package com.forter.mobile.fortersdk.interfaces;

import org.json.JSONObject;

public interface IForterCacheableEvent extends IForterEvent {
    /** The part of the event that decides whether a repeat is the same. */
    JSONObject toCacheableJSON();
}

/*
 * Decides whether a cacheable event must go to the network by keeping, for each cache key, an
 * expiry time and the event's cacheable JSON string. isCachedAndValid returns true, meaning skip
 * sending, only when an unexpired entry exists with an identical string. In every other case it
 * stores a fresh entry through cacheEvent and returns false. isCachedAndValid runs under the class
 * lock.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.util.HashMap;

public final class NetworkEventCache {
    /**
     * Keys are event types, extended with currentNetworkType for network events. KeyLabelPair.key
     * holds the expiry in epoch milliseconds, and label holds the stored JSON string.
     */
    public static final HashMap<String, KeyLabelPair> entryCache = new HashMap<>();

    public static synchronized boolean isCachedAndValid(IForterCacheableEvent event) {
        if (event == null) return false;

        try {
            String cacheKey = event.getEventType();
            // network events are cached separately for each network type
            switch (cacheKey) {
                case "app/network":
                case "app/network2": {
                    final String currentNetworkType = event.getEventDataJSON().optString("currentNetworkType", "");
                    // Example: an "app/network" event with currentNetworkType "wifi" uses the key
                    // "app/networkwifi". A missing field leaves the plain type as the key.
                    cacheKey = cacheKey + currentNetworkType;
                    break;
                }
            }

            boolean shouldSend = false;

            if (entryCache.containsKey(cacheKey)) {
                KeyLabelPair pair = entryCache.get(cacheKey);
                // Once an entry's expiry has passed, the event is re-cached and sent even if its
                // data has not changed.
                if (pair != null && pair.key < System.currentTimeMillis()) {
                    cacheEvent(event, cacheKey);
                    shouldSend = true;
                    String logMessage = "Entry for " + cacheKey + " is expired. caching and sending.";
                } else {
                    if (pair != null) {
                        String label = event.toCacheableJSON().toString();
                        if (pair.label != null && pair.label.equals(label)) {
                            String logMessage = "Entry for " + cacheKey + " exists and valid. not sending to network.";
                            return true;
                        }
                    }

                    cacheEvent(event, cacheKey);
                    shouldSend = true;
                    String logMessage = "Entry for " + cacheKey + " exists, but data has changed. caching and sending again.";
                    String eventData = "Event data: "+ event.toCacheableJSON().toString();
                    String cachedEventData = "Cached Event data: " + ((pair == null) ? "" : pair.label);
                }

            } else {
                cacheEvent(event, cacheKey);
                shouldSend = true;
                String logMessage = "Entry for " + event.getEventType() + " DOESN'T EXIST. Caching and sending.";
            }

            return !shouldSend;
        } catch (Exception e) {
            // Any exception returns false, so the event is sent rather than suppressed.
            return false;
        }
    }

    public static boolean cacheEvent(final IForterCacheableEvent event, final String therapyGroup) {

        ForterSDKConfiguration configuration = ForterClient.getInstance().getCurrentConfiguration();
        // With no configuration nothing is stored, yet the caller still treats the event as one to
        // send.
        if (configuration == null) return false;

        int lifespanSeconds = configuration.getEventCacheForSeconds();
        // Example: a 300 second lifespan puts the expiry 300000 ms from now. Multiplying by 1000L
        // keeps the product in long arithmetic.
        Long expiry = System.currentTimeMillis() + (lifespanSeconds * 1000L);
        String label = event.toCacheableJSON().toString();

        entryCache.put(therapyGroup, new KeyLabelPair(expiry, label));

        return true;
    }
}

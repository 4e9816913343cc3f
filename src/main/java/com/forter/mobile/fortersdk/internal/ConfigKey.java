package com.forter.mobile.fortersdk.internal;

/**
 * Settings of the remote configuration, each with its name in the configuration's JSON.
 */
public enum ConfigKey {
    BUFFER_MAX_EVENTS("bufferMaxEvents"),
    MAX_EVENT_SIZE("maxEventSize"),
    EVENT_MAX_AGE_SECONDS("eventMaxAgeSeconds"),
    EVENT_CACHE_FOR_SECONDS("eventCacheForSeconds"),
    CACHE_EVENTS("cacheEvents"),
    COMPRESS_EVENTS("compressEvents"),
    FORCE_GET_REQUESTS("forceGetRequests"),
    REDUCE_BACKGROUND_NETWORKING("reduceBackgroundNetworking");

    public final String jsonName;

    ConfigKey(String jsonName) {
        this.jsonName = jsonName;
    }
}

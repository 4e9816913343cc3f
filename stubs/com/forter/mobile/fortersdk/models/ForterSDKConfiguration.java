// Stand-in for the Forter SDK's configuration model: the site's identity plus the remote settings,
// each with its default when the remote configuration leaves it out.
package com.forter.mobile.fortersdk.models;

import com.forter.mobile.fortersdk.internal.ConfigKey;
import com.forter.mobile.fortersdk.internal.PreferenceStore;
import com.forter.mobile.fortersdk.internal.RemoteConfig;

/**
 * Holds the site and mobile ids plus settings read from the remote configuration; number gives its
 * default on a negative or unparsable value, and flag gives its default on an absent key.
 */
public final class ForterSDKConfiguration {
    private final String siteId;
    private final String mobileUid;
    private final PreferenceStore values;
    public volatile String currentAccountId;
    public volatile boolean internetAvailable = true;

    public ForterSDKConfiguration(String siteId, String mobileUid, RemoteConfig remoteConfig) {
        this.siteId = siteId;
        this.mobileUid = mobileUid;
        this.values = new PreferenceStore(remoteConfig.values);
    }

    public String getSiteId() { return siteId; }

    public String getMobileUid() { return mobileUid; }

    public String getCurrentAccountId() { return currentAccountId; }

    public String getDefaultUserAgent() { return System.getProperty("http.agent", "Android"); }

    public boolean isInternetAvailable() { return internetAvailable; }

    public int getBufferMaxEvents() { return number(ConfigKey.BUFFER_MAX_EVENTS, 100); }

    public int getMaxEventSize() { return number(ConfigKey.MAX_EVENT_SIZE, 64 * 1024); }

    public long getEventMaxAgeSeconds() { return number(ConfigKey.EVENT_MAX_AGE_SECONDS, 24 * 3600); }

    public int getEventCacheForSeconds() { return number(ConfigKey.EVENT_CACHE_FOR_SECONDS, 300); }

    public boolean shouldCacheEvents() { return flag(ConfigKey.CACHE_EVENTS, true); }

    public boolean shouldCompressEvents() { return flag(ConfigKey.COMPRESS_EVENTS, false); }

    public boolean shouldForceGETRequests() { return flag(ConfigKey.FORCE_GET_REQUESTS, false); }

    public boolean shouldReduceBackgroundNetworking() { return flag(ConfigKey.REDUCE_BACKGROUND_NETWORKING, false); }

    private int number(ConfigKey key, int fallback) {
        try {
            int value = values.getInt(key);
            return value < 0 ? fallback : value;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private boolean flag(ConfigKey key, boolean fallback) {
        return values.values.containsKey(key) ? values.getBoolean(key) : fallback;
    }
}

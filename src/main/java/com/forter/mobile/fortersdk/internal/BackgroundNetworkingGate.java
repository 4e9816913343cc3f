package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.api.ForterClient;

public final class BackgroundNetworkingGate {
    public boolean inBackground = false;
    /**
     * -1 means the state was never set, so the window check reduces to inBackground alone.
     */
    public long backgroundTimestamp = -1;
    public static final BackgroundNetworkingGate INSTANCE = new BackgroundNetworkingGate();

    public static synchronized BackgroundNetworkingGate getInstance() {
        return BackgroundNetworkingGate.INSTANCE;
    }

    /**
     * The timestamp changes on every call, whether entering or leaving background, so either
     * change restarts the 10-second window.
     */
    public final synchronized void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
        this.backgroundTimestamp = System.currentTimeMillis();
    }

    public final synchronized boolean shouldReduceNetworking() {
        if (ForterClient.getInstance().hasValidState() == false) {
            return false;
        }

        boolean didReduceBackgroundNetworking = ForterClient.getInstance().getCurrentConfiguration().shouldReduceBackgroundNetworking();
        // True only when reduction is configured, inBackground is true and the last state change
        // is more than 10 seconds old, so events queued just before leaving still go out.
        return didReduceBackgroundNetworking && inBackground && (backgroundTimestamp + 10000) < System.currentTimeMillis();
    }

    // the state counts for 10 seconds after the last change
    public final synchronized boolean isInBackgroundWindow() {
        return inBackground || (backgroundTimestamp + 10000)  >= System.currentTimeMillis();
    }
}

package com.forter.mobile.fortersdk.internal;

/** Sees every request before it is queued. */
public interface RequestInterceptor {
    NetworkRequest intercept(NetworkRequest request);
}

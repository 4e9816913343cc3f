package com.forter.mobile.fortersdk.internal;

/** Adjusts a connection before its request is sent. */
public interface ConnectionConfigurer {
}

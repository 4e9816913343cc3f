package com.forter.mobile.fortersdk.internal;

/** A value read from the device that may fail to be read. */
public interface ValueSource {
    Object getValue() throws Throwable;
}

/*
 * Pairs a mutable string key with a string value; either may be null.
 */
package com.forter.mobile.fortersdk.internal;

/**
 * Key value struct
 */
public final class KeyValue {
    public String key = null;
    public String value = null;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

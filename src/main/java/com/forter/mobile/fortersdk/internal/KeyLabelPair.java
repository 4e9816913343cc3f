/*
 * Pairs a boxed, possibly null Long key with a String label, both fixed at construction.
 */
package com.forter.mobile.fortersdk.internal;

public final class KeyLabelPair {
    public final Long key;
    public final String label;
    public KeyLabelPair(final Long _key, final String _label) {
        this.key = _key;
        this.label = _label;
    }
}

/*
 * Marks one of two ints: true sets second to 1, and false sets first to 1.
 */
package com.forter.mobile.fortersdk.internal;

public final class FlagPair {
    public int first = 0;
    public int second = 0;

    public FlagPair(boolean z) {
        if (z) {
            this.second = 1;
        } else {
            this.first = 1;
        }
    }
}

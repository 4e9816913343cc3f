// Stand-in for the Facebook SDK's ExceptionAnalyzer.
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {
    public static volatile boolean enabled;

    private ExceptionAnalyzer() {
    }
}

// Stand-in for the Facebook SDK's error report ordering.
package com.facebook.internal.instrument.errorreport;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator<ErrorReportData> {
    public static final ErrorReportComparator INSTANCE = new ErrorReportComparator();

    @Override
    public int compare(ErrorReportData first, ErrorReportData second) {
        return first.compareTo(second);
    }
}

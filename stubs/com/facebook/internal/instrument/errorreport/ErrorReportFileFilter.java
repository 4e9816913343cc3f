// Stand-in for the Facebook SDK's filter of error report files.
package com.facebook.internal.instrument.errorreport;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorReportFileFilter implements FilenameFilter {
    public static final ErrorReportFileFilter INSTANCE = new ErrorReportFileFilter();

    @Override
    public boolean accept(File directory, String name) {
        return name.matches("^error_log_[0-9]+\\.json$");
    }
}

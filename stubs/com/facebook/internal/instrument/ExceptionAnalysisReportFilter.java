// Stand-in for the Facebook SDK's filter of exception-analysis report files.
package com.facebook.internal.instrument;

import java.io.File;
import java.io.FilenameFilter;

public final class ExceptionAnalysisReportFilter implements FilenameFilter {
    public static final ExceptionAnalysisReportFilter INSTANCE = new ExceptionAnalysisReportFilter();

    @Override
    public boolean accept(File directory, String name) {
        return name.matches("^analysis_log_[0-9]+\\.json$");
    }
}

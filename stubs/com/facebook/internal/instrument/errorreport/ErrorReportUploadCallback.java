// Stand-in for the Facebook SDK's error report upload callback.
package com.facebook.internal.instrument.errorreport;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;

public final class ErrorReportUploadCallback implements GraphRequest.Callback {
    private final ArrayList<ErrorReportData> reports;

    public ErrorReportUploadCallback(ArrayList<ErrorReportData> reports) {
        this.reports = reports;
    }

    /** The reports are removed once the Graph API has taken them. */
    @Override
    public void onCompleted(GraphResponse response) {
        if (response.error == null && response.jsonObject.optBoolean("success")) {
            for (ErrorReportData report : reports) {
                report.clear();
            }
        }
    }
}

// Stand-in for the Facebook SDK's ErrorReportData: one stored error report.
package com.facebook.internal.instrument.errorreport;

import java.io.File;

import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReportData implements Comparable<ErrorReportData> {
    private final String filename;
    public final String errorMessage;
    public final Long timestamp;

    public ErrorReportData(File file) {
        filename = file.getName();
        JSONObject report = InstrumentUtility.readFile(filename, true);
        errorMessage = report == null ? null : report.optString("error_message", null);
        timestamp = report == null ? null : report.optLong("timestamp", 0L);
    }

    public void clear() {
        InstrumentUtility.deleteFile(filename);
    }

    /** Newest first. */
    @Override
    public int compareTo(ErrorReportData other) {
        // A null timestamp (from an unreadable file) throws here on unboxing, where the Facebook
        // SDK's compareTo returns -1 or 1 instead.
        return Long.compare(other.timestamp, timestamp);
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("timestamp", timestamp).put("error_message", errorMessage).toString();
        } catch (JSONException e) {
            return super.toString();
        }
    }
}

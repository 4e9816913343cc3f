// Stand-in for the Facebook SDK's InstrumentData: one instrument report file.
package com.facebook.internal.instrument;

import android.os.Build;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentData implements Comparable<InstrumentData> {
    private final String filename;
    private final JSONObject data;

    /** Builder.load: reads the report the file holds; its kind comes from the file name's prefix. */
    public InstrumentData(File file, Object marker) {
        filename = file.getName();
        data = InstrumentUtility.readFile(filename, true);
    }

    /** Builder.build for a crash: the report the crash handler saves for an uncaught exception. */
    public InstrumentData(Throwable error) {
        long timestamp = System.currentTimeMillis() / 1000;
        filename = "crash_log_" + timestamp + ".json";
        JSONArray callstack = new JSONArray();
        for (StackTraceElement frame : error.getStackTrace()) {
            callstack.put(frame.toString());
        }
        JSONObject report = new JSONObject();
        try {
            report.put("device_os_version", Build.VERSION.RELEASE)
                    .put("device_model", Build.MODEL)
                    .put("reason", error.toString())
                    .put("callstack", callstack.toString())
                    .put("timestamp", timestamp)
                    .put("type", "CrashReport");
        } catch (JSONException ignored) {
            // Only non-finite numbers are refused, and none are put.
        }
        data = report;
    }

    /** An analysis report names its features, any other report carries its call stack. */
    public boolean isValid() {
        if (data == null || !data.has("timestamp")) {
            return false;
        }
        return data.has(filename.startsWith("analysis_log_") ? "feature_names" : "callstack");
    }

    public void save() {
        InstrumentUtility.writeFile(filename, toString());
    }

    public void clear() {
        InstrumentUtility.deleteFile(filename);
    }

    /** Newest first. */
    @Override
    public int compareTo(InstrumentData other) {
        return Long.compare(other.data.optLong("timestamp"), data.optLong("timestamp"));
    }

    @Override
    public String toString() {
        return data == null ? super.toString() : data.toString();
    }
}

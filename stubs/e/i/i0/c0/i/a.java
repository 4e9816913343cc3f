// Stand-in for the Facebook SDK's ErrorReportData under its shortened name: one stored error report.
package e.i.i0.c0.i;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class a implements Comparable<a> {
    private final String filename;
    /** errorMessage */
    public final String b;
    /** timestamp */
    public final Long c;

    public a(File file) {
        filename = file.getName();
        JSONObject report = e.i.i0.c0.f.c(filename, true);
        b = report == null ? null : report.optString("error_message", null);
        c = report == null ? null : report.optLong("timestamp", 0L);
    }

    public void clear() {
        e.i.i0.c0.f.deleteFile(filename);
    }

    /** Newest first. */
    @Override
    public int compareTo(a other) {
        return Long.compare(other.c, c);
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("timestamp", c).put("error_message", b).toString();
        } catch (JSONException e) {
            return super.toString();
        }
    }
}

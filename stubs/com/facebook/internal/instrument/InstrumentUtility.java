// Stand-in for the Facebook SDK's InstrumentUtility: the instrument report folder.
package com.facebook.internal.instrument;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.internal.Validate;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentUtility {
    private InstrumentUtility() {
    }

    /** Null when the folder cannot be made. */
    public static File getInstrumentReportDir() {
        File directory = FacebookSdk.instrumentDirectory();
        return directory.isDirectory() || directory.mkdirs() ? directory : null;
    }

    /** The file's JSON, or null; a file that is not JSON is deleted when asked. */
    public static JSONObject readFile(String filename, boolean deleteOnException) {
        File file = new File(getInstrumentReportDir(), filename);
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            if (deleteOnException) {
                deleteFile(filename);
            }
            return null;
        }
    }

    /** Posts the reports under their key to the app's instruments edge; none, no post. */
    public static void sendReports(String key, JSONArray reports, GraphRequest.Callback callback) {
        if (reports.length() == 0) {
            return;
        }
        JSONObject parameters = new JSONObject();
        try {
            parameters.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        Validate.sdkInitialized();
        GraphRequest request = GraphRequest.newPostRequest(null, FacebookSdk.applicationId + "/instruments", parameters, callback);
        new GraphRequestBatch(Collections.singletonList(request)).executeAsync();
    }

    public static void writeFile(String filename, String content) {
        File directory = getInstrumentReportDir();
        if (directory == null) {
            return;
        }
        try {
            Files.write(new File(directory, filename).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // A report that cannot be written is lost, as a crash must not fail on its own report.
        }
    }

    public static void deleteFile(String filename) {
        File directory = getInstrumentReportDir();
        if (directory != null) {
            new File(directory, filename).delete();
        }
    }

    /** Crash, crash-shield and thread-check reports. */
    public static File[] listExceptionReportFiles() {
        File directory = getInstrumentReportDir();
        File[] files = directory == null ? null
                : directory.listFiles((folder, name) -> name.matches("^(crash_log_|shield_log_|thread_check_log_)[0-9]+\\.json$"));
        return files == null ? new File[0] : files;
    }
}

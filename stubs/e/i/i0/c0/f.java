// Stand-in for the Facebook SDK's InstrumentUtility under its shortened name: the instrument report folder.
package e.i.i0.c0;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class f {
    private f() {
    }

    /** getInstrumentReportDir: null when the folder cannot be made. */
    public static File b() {
        File directory = e.i.k.instrumentDirectory();
        return directory.isDirectory() || directory.mkdirs() ? directory : null;
    }

    /** readFile: the file's JSON, or null; a file that is not JSON is deleted when asked. */
    public static JSONObject c(String filename, boolean deleteOnException) {
        File file = new File(b(), filename);
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            if (deleteOnException) {
                deleteFile(filename);
            }
            return null;
        }
    }

    /** sendReports: posts the reports under their key to the app's instruments edge; none, no post. */
    public static void d(String key, JSONArray reports, e.i.o.Callback callback) {
        if (reports.length() == 0) {
            return;
        }
        JSONObject parameters = new JSONObject();
        try {
            parameters.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        e.i.i0.x.g();
        e.i.o request = e.i.o.m(null, e.i.k.c_3 + "/instruments", parameters, callback);
        new e.i.r(Collections.singletonList(request)).a();
    }

    public static void save(String filename, String content) {
        File directory = b();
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
        File directory = b();
        if (directory != null) {
            new File(directory, filename).delete();
        }
    }

    /** listExceptionReportFiles: crash, crash-shield and thread-check reports. */
    public static File[] listExceptionReportFiles() {
        File directory = b();
        File[] files = directory == null ? null
                : directory.listFiles((folder, name) -> name.matches("^(crash_log_|shield_log_|thread_check_log_)[0-9]+\\.json$"));
        return files == null ? new File[0] : files;
    }
}

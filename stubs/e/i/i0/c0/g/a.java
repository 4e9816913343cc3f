// Stand-in for the Facebook SDK's CrashHandler under its shortened name: saves a report for each uncaught exception.
package e.i.i0.c0.g;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class a implements Thread.UncaughtExceptionHandler {
    /** TAG */
    public static final String a_4 = a.class.getCanonicalName();
    /** instance: the installed handler, if any */
    public static volatile a b_4;
    /** Companion, also the lock under which the handler is installed */
    public static final a_2 c_3 = new a_2();

    private final Thread.UncaughtExceptionHandler previousHandler;

    public a(Thread.UncaughtExceptionHandler previousHandler, Object marker) {
        this.previousHandler = previousHandler;
    }

    /** The report is saved before the previous handler runs, since that one may end the process. */
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        new e.i.i0.c0.c(error).save();
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }

    public static final class a_2 {
        /** sendExceptionAnalysisReports: uploads the stored crash reports, newest first, at most 1000. */
        public void a() {
            if (e.i.i0.v.y()) {
                return;
            }
            List<e.i.i0.c0.c> reports = new ArrayList<>();
            for (File file : e.i.i0.c0.f.listExceptionReportFiles()) {
                e.i.i0.c0.c report = new e.i.i0.c0.c(file, null);
                if (report.a()) {
                    reports.add(report);
                }
            }
            reports.sort(null);
            JSONArray reportArray = new JSONArray();
            for (int index = 0; index < reports.size() && index < 1000; index++) {
                reportArray.put(reports.get(index));
            }
            e.i.i0.c0.f.d("crash_reports", reportArray, response -> {
                if (response.error == null && response.jsonObject.optBoolean("success")) {
                    for (e.i.i0.c0.c report : reports) {
                        report.clear();
                    }
                }
            });
        }
    }
}

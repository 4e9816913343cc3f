// Stand-in for the Facebook SDK's CrashHandler: saves a report for each uncaught exception.
package com.facebook.internal.instrument.crashreport;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONArray;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = CrashHandler.class.getCanonicalName();
    /** The installed handler, if any */
    public static volatile CrashHandler instance;
    /** Also the lock under which the handler is installed */
    public static final Companion Companion = new Companion();

    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler, Object marker) {
        this.previousHandler = previousHandler;
    }

    /** The report is saved before the previous handler runs, since that one may end the process. */
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        new InstrumentData(error).save();
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }

    public static final class Companion {
        /** Uploads the stored crash reports, newest first, at most 1000. */
        public void sendExceptionReports() {
            if (Utility.isDataProcessingRestricted()) {
                return;
            }
            List<InstrumentData> reports = new ArrayList<>();
            for (File file : InstrumentUtility.listExceptionReportFiles()) {
                InstrumentData report = new InstrumentData(file, null);
                if (report.isValid()) {
                    reports.add(report);
                }
            }
            reports.sort(null);
            JSONArray reportArray = new JSONArray();
            for (int index = 0; index < reports.size() && index < 1000; index++) {
                reportArray.put(reports.get(index));
            }
            InstrumentUtility.sendReports("crash_reports", reportArray, response -> {
                if (response.error == null && response.jsonObject.optBoolean("success")) {
                    for (InstrumentData report : reports) {
                        report.clear();
                    }
                }
            });
        }
    }
}

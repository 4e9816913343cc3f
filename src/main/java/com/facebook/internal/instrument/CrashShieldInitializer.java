/*
 * Feature-check callback whose mode picks what runs once a feature is enabled. Mode 0 installs a
 * process-wide crash handler under the CrashHandler.Companion lock. Then, if the CrashShield
 * feature is on, it turns on exception analysis, posts every valid analysis report file as one
 * asynchronous batch of graph requests, and enables the crash shield handler. Mode 1 reads error
 * report files from the same instrument directory, keeps the complete ones, sorts them and sends
 * up to 1000 in a single call. Both upload paths run only when automatic event logging is enabled
 * and data processing is not restricted.
 */
package com.facebook.internal.instrument;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.LoggingBehavior;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.Utility;
import com.facebook.internal.Validate;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportComparator;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportFileFilter;
import com.facebook.internal.instrument.errorreport.ErrorReportUploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two shared instances: mode 0 is crashHandlerInstance and mode 1 is reportUploadInstance.
 * onCompleted(enabled) does nothing when enabled is false, and any other mode throws NullPointerException.
 */
public final class CrashShieldInitializer implements FeatureManager.Callback {
    public static final CrashShieldInitializer crashHandlerInstance;
    public static final CrashShieldInitializer reportUploadInstance;
    public final int mode;

    static {
        crashHandlerInstance = new CrashShieldInitializer(0);
        reportUploadInstance = new CrashShieldInitializer(1);
    }

    public CrashShieldInitializer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.mode) {
            case 0:
                if (enabled) {
                    // CrashHandler.Companion serves both as the lock object and as the receiver of
                    // sendExceptionReports.
                    CrashHandler.Companion crashHandlerLock = CrashHandler.Companion;
                    // Under this lock the default uncaught exception handler is replaced at most
                    // once. If CrashHandler.instance is already set, nothing is installed again.
                    synchronized (crashHandlerLock) {
                        HashSet<LoggingBehavior> loggingBehaviors = FacebookSdk.loggingBehaviors;
                        // Pending exception reports are sent on every enabled call when automatic
                        // event logging is on, before the handler check, so this happens even when
                        // a handler is already installed.
                        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                            crashHandlerLock.sendExceptionReports();
                        }

                        if (CrashHandler.instance != null) {
                            String tag = CrashHandler.TAG;
                        } else {
                            // The current default handler is read before it is replaced. Reversing
                            // the order would hand the new CrashHandler itself to its own
                            // constructor.
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler.instance = new CrashHandler(defaultHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                        }
                    }

                    // ExceptionAnalyzer.enabled is set before any report is gathered.
                    // CrashShieldHandler.enabled is set only after the upload is queued, and it is
                    // set even when the logging or restriction checks skip the upload.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        ExceptionAnalyzer.enabled = true;
                        if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                            File instrumentDir = InstrumentUtility.getInstrumentReportDir();
                            File[] files;
                            // A missing report directory and a listFiles call that returns null
                            // both yield an empty array, so the loop below runs zero times.
                            if (instrumentDir == null || (files = instrumentDir.listFiles(ExceptionAnalysisReportFilter.INSTANCE)) == null) {
                                files = new File[0];
                            }

                            ArrayList<GraphRequest> requests = new ArrayList<>();
                            int fileCount = files.length;

                            for (int index = 0; index < fileCount; index++) {
                                File file = files[index];
                                InstrumentData instrumentData = new InstrumentData(file, null);
                                Intrinsics.checkNotNullExpressionValue(instrumentData, "instrumentData");
                                // Files whose InstrumentData is not valid produce no request and
                                // are left where they are.
                                if (instrumentData.isValid()) {
                                    JSONObject params = new JSONObject();

                                    try {
                                        params.put("crash_shield", instrumentData.toString());
                                        Object[] formatArgs = new Object[1];
                                        // Validate.sdkInitialized runs before applicationId is
                                        // read for the path. With an application id of 1234, the
                                        // path becomes "1234/instruments".
                                        Validate.sdkInitialized();
                                        formatArgs[0] = FacebookSdk.applicationId;
                                        String graphPath = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                                        Intrinsics.checkNotNullExpressionValue(graphPath, "java.lang.String.format(format, *args)");
                                        // Each request posts the report string under
                                        // "crash_shield" and gets a callback bound to its own
                                        // InstrumentData. A JSONException while building the
                                        // params drops only that file.
                                        GraphRequest request = GraphRequest.newPostRequest(null, graphPath, params, new ExceptionAnalysisUploadCallback(instrumentData));
                                        Intrinsics.checkNotNullExpressionValue(request, "request");
                                        requests.add(request);
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }

                            // All requests travel in one batch that runs asynchronously. When no
                            // file is valid, no batch is created.
                            if (!requests.isEmpty()) {
                                (new GraphRequestBatch(requests)).executeAsync();
                            }
                        }

                        CrashShieldHandler.enabled = true;
                    }

                    FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck);
                }
                break;
            case 1:
                if (enabled) {
                    HashSet<LoggingBehavior> loggingBehaviors = FacebookSdk.loggingBehaviors;
                    if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                        File reportDir = InstrumentUtility.getInstrumentReportDir();
                        File[] files;
                        if (reportDir != null) {
                            files = reportDir.listFiles(ErrorReportFileFilter.INSTANCE);
                            Intrinsics.checkNotNullExpressionValue(files, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                        } else {
                            files = new File[0];
                        }

                        ArrayList reports = new ArrayList<>();
                        int fileCount = files.length;

                        for (int index = 0; index < fileCount; ++index) {
                            File file = files[index];
                            ErrorReportData report = new ErrorReportData(file);
                            // Reports lacking either errorMessage or timestamp are left out of both the upload and
                            // the callback list.
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }

                        // Sorting with ErrorReportComparator decides which reports fall inside the
                        // first 1000 that are sent.
                        CollectionsKt.sortWith(reports, ErrorReportComparator.INSTANCE);
                        JSONArray reportArray = new JSONArray();

                        // at most 1000 reports are sent
                        for (int index = 0; index < reports.size() && index < 1000; ++index) {
                            reportArray.put(reports.get(index));
                        }

                        // The callback gets the whole sorted list, not just the array that was
                        // sent. For example, with 1200 kept reports, 1000 go out and the callback
                        // still holds all 1200.
                        InstrumentUtility.sendReports("error_reports", reportArray, new ErrorReportUploadCallback(reports));
                    }
                }
                break;
            default:
                throw null;
        }

    }
}

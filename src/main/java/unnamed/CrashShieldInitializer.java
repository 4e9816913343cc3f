package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two shared instances: mode 0 is crashHandlerInstance and mode 1 is reportUploadInstance.
 * onCompleted(enabled) does nothing when enabled is false, and any other mode throws NullPointerException.
 */
public final class CrashShieldInitializer implements com.facebook.internal.FeatureManager.Callback {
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
                    com.facebook.internal.instrument.crashreport.CrashHandler.Companion crashHandlerLock = com.facebook.internal.instrument.crashreport.CrashHandler.Companion;
                    // Under this lock the default uncaught exception handler is replaced at most
                    // once. If CrashHandler.instance is already set, nothing is installed again.
                    synchronized (crashHandlerLock) {
                        HashSet<com.facebook.LoggingBehavior> loggingBehaviors = com.facebook.FacebookSdk.loggingBehaviors;
                        if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                            crashHandlerLock.sendExceptionReports();
                        }

                        if (com.facebook.internal.instrument.crashreport.CrashHandler.instance != null) {
                            String tag = com.facebook.internal.instrument.crashreport.CrashHandler.TAG;
                        } else {
                            // The current default is read before it is replaced and handed to the
                            // new handler. Reversing these steps would hand the new handler
                            // itself.
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            com.facebook.internal.instrument.crashreport.CrashHandler.instance = new com.facebook.internal.instrument.crashreport.CrashHandler(defaultHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(com.facebook.internal.instrument.crashreport.CrashHandler.instance);
                        }
                    }

                    if (com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.CrashShield)) {
                        com.facebook.internal.instrument.ExceptionAnalyzer.enabled = true;
                        if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                            File instrumentDir = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir();
                            File[] files;
                            // listFiles returns null when the directory cannot be listed, and that
                            // case is treated the same as a missing directory: no files.
                            if (instrumentDir == null || (files = instrumentDir.listFiles(com.facebook.internal.instrument.ExceptionAnalysisReportFilter.INSTANCE)) == null) {
                                files = new File[0];
                            }

                            ArrayList<com.facebook.GraphRequest> requests = new ArrayList<>();
                            int fileCount = files.length;

                            for (int index = 0; index < fileCount; index++) {
                                File file = files[index];
                                com.facebook.internal.instrument.InstrumentData instrumentData = new com.facebook.internal.instrument.InstrumentData(file, null);
                                o4.t.c.j.d(instrumentData, "instrumentData");
                                if (instrumentData.isValid()) {
                                    JSONObject params = new JSONObject();

                                    // A JSONException skips only this file; the remaining files
                                    // are still turned into requests.
                                    try {
                                        params.put("crash_shield", instrumentData.toString());
                                        Object[] formatArgs = new Object[1];
                                        com.facebook.internal.Validate.sdkInitialized();
                                        formatArgs[0] = com.facebook.FacebookSdk.applicationId;
                                        String graphPath = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                                        o4.t.c.j.d(graphPath, "java.lang.String.format(format, *args)");
                                        com.facebook.GraphRequest request = com.facebook.GraphRequest.newPostRequest(null, graphPath, params, new com.facebook.internal.instrument.ExceptionAnalysisUploadCallback(instrumentData));
                                        o4.t.c.j.d(request, "request");
                                        requests.add(request);
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }

                            // All qualifying files go out as one batch, and no batch is made when
                            // none qualified.
                            if (!requests.isEmpty()) {
                                (new com.facebook.GraphRequestBatch(requests)).executeAsync();
                            }
                        }

                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.enabled = true;
                    }

                    com.facebook.internal.FeatureManager.isEnabled(com.facebook.internal.FeatureManager.Feature.ThreadCheck);
                }
                break;
            case 1:
                if (enabled) {
                    HashSet<com.facebook.LoggingBehavior> loggingBehaviors = com.facebook.FacebookSdk.loggingBehaviors;
                    if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled() && !com.facebook.internal.Utility.isDataProcessingRestricted()) {
                        File reportDir = com.facebook.internal.instrument.InstrumentUtility.getInstrumentReportDir();
                        File[] files;
                        if (reportDir != null) {
                            files = reportDir.listFiles(com.facebook.internal.instrument.errorreport.ErrorReportFileFilter.INSTANCE);
                            o4.t.c.j.d(files, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                        } else {
                            files = new File[0];
                        }

                        ArrayList reports = new ArrayList<>();
                        int fileCount = files.length;

                        for (int index = 0; index < fileCount; ++index) {
                            File file = files[index];
                            com.facebook.internal.instrument.errorreport.ErrorReportData report = new com.facebook.internal.instrument.errorreport.ErrorReportData(file);
                            // Reports lacking either errorMessage or timestamp are left out of both the upload and
                            // the callback list.
                            if (report.errorMessage != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }

                        // This call runs before the cap, so which reports fall within the first
                        // 1000 depends on the order it leaves.
                        k4.a.c0.a.C0(reports, com.facebook.internal.instrument.errorreport.ErrorReportComparator.INSTANCE);
                        JSONArray reportArray = new JSONArray();

                        // at most 1000 reports are sent
                        for (int index = 0; index < reports.size() && index < 1000; ++index) {
                            reportArray.put(reports.get(index));
                        }

                        // The callback receives the whole reports list, including any past the
                        // first 1000 that were not put in reportArray.
                        com.facebook.internal.instrument.InstrumentUtility.sendReports("error_reports", reportArray, new com.facebook.internal.instrument.errorreport.ErrorReportUploadCallback(reports));
                    }
                }
                break;
            default:
                throw null;
        }

    }
}

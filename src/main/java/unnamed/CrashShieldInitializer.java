package unnamed;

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
 * a(enabled) does nothing when enabled is false, and any other mode throws NullPointerException.
 */
public final class CrashShieldInitializer implements e.i.i0.i.a {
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
    public final void a(boolean enabled) {
        switch (this.mode) {
            case 0:
                if (enabled) {
                    e.i.i0.c0.g.a.a_2 crashHandlerLock = e.i.i0.c0.g.a.c_3;
                    // Under this lock the default uncaught exception handler is replaced at most
                    // once. If e.i.i0.c0.g.a.b_4 is already set, nothing is installed again.
                    synchronized (crashHandlerLock) {
                        HashSet<e.i.u> loggingBehaviors = e.i.k.a_4;
                        if (e.i.d0.c()) {
                            crashHandlerLock.a();
                        }

                        if (e.i.i0.c0.g.a.b_4 != null) {
                            String tag = e.i.i0.c0.g.a.a_4;
                        } else {
                            // The current default is read before it is replaced and handed to the
                            // new handler. Reversing these steps would hand the new handler
                            // itself.
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            e.i.i0.c0.g.a.b_4 = new e.i.i0.c0.g.a(defaultHandler, null);
                            Thread.setDefaultUncaughtExceptionHandler(e.i.i0.c0.g.a.b_4);
                        }
                    }

                    if (e.i.i0.i.b(e.i.i0.i.b.CrashShield)) {
                        e.i.i0.c0.b.a = true;
                        if (e.i.d0.c() && !e.i.i0.v.y()) {
                            File instrumentDir = e.i.i0.c0.f.b();
                            File[] files;
                            // listFiles returns null when the directory cannot be listed, and that
                            // case is treated the same as a missing directory: no files.
                            if (instrumentDir == null || (files = instrumentDir.listFiles(e.i.i0.c0.d.a)) == null) {
                                files = new File[0];
                            }

                            ArrayList<e.i.o> requests = new ArrayList<>();
                            int fileCount = files.length;

                            for (int index = 0; index < fileCount; index++) {
                                File file = files[index];
                                e.i.i0.c0.c instrumentData = new e.i.i0.c0.c(file, null);
                                Intrinsics.checkNotNullExpressionValue(instrumentData, "instrumentData");
                                if (instrumentData.a()) {
                                    JSONObject params = new JSONObject();

                                    // A JSONException skips only this file; the remaining files
                                    // are still turned into requests.
                                    try {
                                        params.put("crash_shield", instrumentData.toString());
                                        Object[] formatArgs = new Object[1];
                                        e.i.i0.x.g();
                                        formatArgs[0] = e.i.k.c_3;
                                        String graphPath = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                                        Intrinsics.checkNotNullExpressionValue(graphPath, "java.lang.String.format(format, *args)");
                                        e.i.o request = e.i.o.m(null, graphPath, params, new e.i.i0.c0.a(instrumentData));
                                        Intrinsics.checkNotNullExpressionValue(request, "request");
                                        requests.add(request);
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }

                            // All qualifying files go out as one batch, and no batch is made when
                            // none qualified.
                            if (!requests.isEmpty()) {
                                (new e.i.r(requests)).a();
                            }
                        }

                        e.i.i0.c0.h.a.b_4 = true;
                    }

                    e.i.i0.i.b(e.i.i0.i.b.ThreadCheck);
                }
                break;
            case 1:
                if (enabled) {
                    HashSet<e.i.u> loggingBehaviors = e.i.k.a_4;
                    if (e.i.d0.c() && !e.i.i0.v.y()) {
                        File reportDir = e.i.i0.c0.f.b();
                        File[] files;
                        if (reportDir != null) {
                            files = reportDir.listFiles(e.i.i0.c0.i.b.a);
                            Intrinsics.checkNotNullExpressionValue(files, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                        } else {
                            files = new File[0];
                        }

                        ArrayList reports = new ArrayList<>();
                        int fileCount = files.length;

                        for (int index = 0; index < fileCount; ++index) {
                            File file = files[index];
                            e.i.i0.c0.i.a report = new e.i.i0.c0.i.a(file);
                            // Reports lacking either b or c are left out of both the upload and
                            // the callback list.
                            if (report.b != null && report.c != null) {
                                reports.add(report);
                            }
                        }

                        // This call runs before the cap, so which reports fall within the first
                        // 1000 depends on the order it leaves.
                        CollectionsKt.sortWith(reports, e.i.i0.c0.i.c.a);
                        JSONArray reportArray = new JSONArray();

                        // at most 1000 reports are sent
                        for (int index = 0; index < reports.size() && index < 1000; ++index) {
                            reportArray.put(reports.get(index));
                        }

                        // The callback receives the whole reports list, including any past the
                        // first 1000 that were not put in reportArray.
                        e.i.i0.c0.f.d("error_reports", reportArray, new e.i.i0.c0.i.d(reports));
                    }
                }
                break;
            default:
                throw null;
        }

    }
}

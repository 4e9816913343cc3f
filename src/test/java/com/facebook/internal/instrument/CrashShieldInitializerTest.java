/*
 * Checks that stored instrument reports are uploaded to a local GraphApiServer and deleted once
 * sent, and that uncaught exceptions are written as crash_log files. setUp points the report
 * directory at a temporary folder and the Graph URL at a server on a free port through system
 * properties, and tearDown clears both. storeReports writes seven report files that the upload
 * tests share. The handler test drives the two crashHandlerInstance and reportUploadInstance
 * callbacks directly instead of going through InstrumentManager.start.
 */
package com.facebook.internal.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.GraphApiServer;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashShieldInitializerTest {
    @Rule
    public TemporaryFolder instrument = new TemporaryFolder();
    private GraphApiServer graph;

    @Before
    public void setUp() throws Exception {
        // Running each submitted task on the calling thread makes uploads finish before
        // InstrumentManager.start returns, so the assertions need no waiting.
        FacebookSdk.executor = Runnable::run;
        System.setProperty("facebook.instrument.dir", instrument.getRoot().getPath());
        // Port 0 lets the system pick any free port, and baseUrl reports the port that was
        // actually bound.
        graph = new GraphApiServer(0);
        System.setProperty("facebook.graph.url", graph.baseUrl());
    }

    @After
    public void tearDown() {
        graph.close();
        // Disabled features are static, so without this the switches set in one test would still
        // be off in the next.
        FeatureManager.disabled.clear();
        System.clearProperty("facebook.instrument.dir");
        System.clearProperty("facebook.graph.url");
    }

    private void write(String name, String json) throws Exception {
        Files.write(new File(instrument.getRoot(), name).toPath(), json.getBytes());
    }

    /**
     * Writes seven files: three error logs, two crash logs with a call stack, one crash log
     * without one and one analysis log; the last test counts exactly these seven.
     */
    private void storeReports() throws Exception {
        for (int index = 1; index <= 3; index++) {
            write("error_log_" + index + ".json", "{\"error_message\":\"failed " + index + "\",\"timestamp\":" + index + "}");
        }
        for (int index = 1; index <= 2; index++) {
            write("crash_log_" + index + ".json", "{\"callstack\":\"[]\",\"reason\":\"crash\",\"timestamp\":" + index + "}");
        }
        write("crash_log_4.json", "{\"reason\":\"no call stack\",\"timestamp\":4}");
        write("analysis_log_1.json", "{\"feature_names\":[\"Instrument\"],\"timestamp\":1}");
    }

    @Test
    public void startUploadsStoredReportsAndRemovesThem() throws Exception {
        storeReports();

        InstrumentManager.start();

        Map<String, String> sent = new HashMap<>();
        for (GraphApiServer.Post post : graph.received) {
            assertEquals("/fb-cafe-app/instruments", post.path);
            sent.putAll(post.parameters);
        }
        // The posted parameters are merged across posts, so these counts hold whether the reports
        // went out in one request or several.
        assertEquals(2, new JSONArray(sent.get("crash_reports")).length());
        assertEquals(3, new JSONArray(sent.get("error_reports")).length());
        assertTrue(sent.get("crash_shield").contains("Instrument"));
        // A crash report without its call stack is not sent, so it stays.
        assertEquals("[crash_log_4.json]", java.util.Arrays.toString(instrument.getRoot().list()));
    }

    @Test
    public void uncaughtExceptionIsSavedByTheHandlerTheAppStartInstalled() throws Exception {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("order failed");
        });
        thread.start();
        thread.join();

        // No handler is installed in this test, so the file must come from the default handler
        // already in place when the thread threw.
        File[] reports = instrument.getRoot().listFiles();
        assertEquals(1, reports.length);
        assertTrue(reports[0].getName().startsWith("crash_log_"));
        assertTrue(new String(Files.readAllBytes(reports[0].toPath())).contains("order failed"));
    }

    @Test
    public void handlerIsInstalledOnceAndNoReportsPostNothing() {
        CrashShieldInitializer.crashHandlerInstance.onCompleted(true);
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        // A second completion must leave the handler from the first call in place; assertSame
        // below checks that it is the same object.
        CrashShieldInitializer.crashHandlerInstance.onCompleted(true);
        // The temporary folder is empty here, so the report upload callback has nothing to post.
        CrashShieldInitializer.reportUploadInstance.onCompleted(true);

        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        assertSame(CrashHandler.instance, installed);
        assertEquals(0, graph.received.size());
    }

    @Test
    public void reportsStayWhenTheirFeatureIsOffOrTheUploadFails() throws Exception {
        storeReports();
        FeatureManager.disabled.add(FeatureManager.Feature.ErrorReport);
        FeatureManager.disabled.add(FeatureManager.Feature.CrashShield);
        // Closing the server makes any upload fail, so the reports that are still enabled also
        // stay on disk.
        graph.close();

        InstrumentManager.start();

        // 3 error + 2 crash + 1 crash without a stack + 1 analysis = 7, so not one file was
        // removed.
        assertEquals(7, instrument.getRoot().list().length);
    }
}

/*
 * Tests the configuration fetch and the HTTP transport against a local ForterServer whose config
 * endpoint answers 500. After each failed attempt the client asks again until its attempts run
 * out, and then keeps the default values. Separate cases cover an empty body with an attempt limit
 * of 2, and how 404 and 400 answers come back through NetworkResponse and OutputResponse.
 */
package com.forter.mobile.fortersdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.forter.mobile.fortersdk.api.ForterClient;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ForterServer;

/** Remote configuration over the SDK's HTTP transport, with the config stand-in failing. */
@RunWith(RobolectricTestRunner.class)
public final class ConfigFetcherTest {
    private static ForterServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start("{\"bufferMaxEvents\":7}");
        // Every config request now fails, so the client at start goes through all its attempts.
        server.configStatus = 500;
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    @Test
    public void aFailingConfigIsRetriedAndTheAppRunsOnDefaults() throws Exception {
        // The installation id keys the requests, so requests from other runs of the client are
        // left out of the counts.
        String uid = "u=" + DataUtils.getInstallationId(RuntimeEnvironment.getApplication());
        StandIn.await(() -> server.configRequests.stream().filter(q -> q.contains(uid)).count() == 3
                && server.events.stream().anyMatch(e -> e.optString("type").equals("app/active")
                && uid.equals("u=" + e.optString("mobileUID"))));
        // The regex keeps only the r value of each query; 3, 2, 1 shows each retry sending one
        // fewer attempt left.
        assertEquals("[3, 2, 1]", server.configRequests.stream().filter(q -> q.contains(uid))
                .map(q -> q.replaceAll(".*&r=(\\d+)&.*", "$1")).collect(Collectors.toList()).toString());
        // The body says 7, but it is never delivered, so the client runs on the default of 100.
        assertEquals(100, ForterClient.getInstance().getCurrentConfiguration().getBufferMaxEvents());
    }

    @Test
    public void anEmptyBodyIsRetriedUntilNoAttemptsAreLeft() throws Exception {
        try (ForterServer empty = new ForterServer(0)) {
            // An empty body counts as a failed attempt just as an error status does.
            empty.configBody = "";
            RemoteConfig config = new ConfigFetcher().fetchConfig("site", "uid",
                    new HttpTransport(new HttpConnector(empty.baseUrl())), 2);
            // With 2 attempts allowed, two requests are made and the resulting config holds no
            // keys.
            assertEquals(2, empty.configRequests.size());
            assertEquals(0, config.json.length());
        }
    }

    @Test
    public void rejectedRequestsReportTheirStatus() throws Exception {
        HttpConnector connector = new HttpConnector(server.baseUrl());
        // An unknown path comes back as a response with status 404 instead of an exception.
        NetworkResponse missing = new NetworkResponse(new HttpTransport(connector).open("https://x.example/none", null, null));
        assertEquals(404, missing.statusCode);

        HttpURLConnection connection = connector.open("https://x.example/data");
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        OutputStream out = connection.getOutputStream();
        out.write("not json".getBytes(StandardCharsets.UTF_8));
        // The status is checked only when the output response is closed, and an unparseable body
        // gives an HttpStatusException whose message starts with the status.
        Exception rejected = assertThrows(HttpTransport.HttpStatusException.class, new OutputResponse(connection, out)::close);
        assertTrue(rejected.getMessage().startsWith("HTTP 400: "));
    }
}

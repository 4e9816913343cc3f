/*
 * Shared helpers for the client tests: start and stop a ForterServer on a free port, poll for a
 * condition, wait for the client's start to settle, and find a received event by its type. start
 * has to run before the Application starts the client, since the client reads the forter.url
 * property for its server address.
 */
package com.forter.mobile.fortersdk.internal;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import server.ForterServer;

/** The SDK's server stand-in, set up before the test's Application starts the client. */
final class StandIn {
    static ForterServer start(String config) throws IOException {
        // Port 0 picks any free port, and the config body is set before the client can ask for it.
        ForterServer server = new ForterServer(0);
        server.configBody = config;
        System.setProperty("forter.url", server.baseUrl());
        return server;
    }

    static void stop(ForterServer server) {
        server.close();
        System.clearProperty("forter.url");
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 600 times, 50 ms apart, so about 30 seconds before giving up.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        // Checking once more after the loop turns a timeout into a failed assertion.
        assertTrue(condition.getAsBoolean());
    }

    /** Waits until the client's start (configuration, first events) is done and what it sent has gone out. */
    static void awaitStart() throws Exception {
        java.lang.reflect.Field buffer = com.forter.mobile.fortersdk.api.ForterClient.class.getDeclaredField("buffer");
        buffer.setAccessible(true);
        ((EventsBuffer) buffer.get(com.forter.mobile.fortersdk.api.ForterClient.getInstance())).executor.submit(() -> { }).get();
        await(() -> com.forter.mobile.fortersdk.api.ForterClient.getInstance().getNetworkQueueSize() == 0);
    }

    /**
     * Returns the first received event of that type, or null when none has arrived yet.
     */
    static JSONObject event(ForterServer server, String type) {
        for (JSONObject event : server.events) {
            if (type.equals(event.optString("type"))) {
                return event;
            }
        }
        return null;
    }
}

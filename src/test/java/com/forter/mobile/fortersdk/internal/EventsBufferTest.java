/*
 * Tests the EventsBuffer rules for admitting events, flushing them and caching repeats. It uses
 * limits fetched from the local ForterServer: at most two events, each under 400 bytes and at most
 * 60 seconds old. Each test gets its own buffer, but the client configuration is shared, so
 * awaitConfiguration holds every test back until those limits are in force.
 */
package com.forter.mobile.fortersdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.forter.mobile.fortersdk.api.ForterClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ForterServer;

/** The event buffer's rules under a configuration of two events of under 400 bytes, at most 60 s old. */
@RunWith(RobolectricTestRunner.class)
public final class EventsBufferTest {
    private static ForterServer server;
    /**
     * JUnit makes a new test instance per method, so every test starts with an empty buffer.
     */
    private final EventsBuffer buffer = new EventsBuffer();

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start("{\"bufferMaxEvents\":2,\"maxEventSize\":400,\"eventMaxAgeSeconds\":60}");
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop(server);
    }

    @Before
    public void awaitConfiguration() throws Exception {
        StandIn.awaitStart();
        // The limits below only apply once the fetched configuration has replaced the defaults.
        StandIn.await(() -> ForterClient.getInstance().getCurrentConfiguration().getBufferMaxEvents() == 2);
    }

    private static NavigationEvent screen(String path) {
        NavigationEvent event = new NavigationEvent();
        event.pagePath = path;
        return event;
    }

    private static NetworkEvent network(String type, long timestamp) throws Exception {
        NetworkEvent event = new NetworkEvent(timestamp);
        event.data.put("currentNetworkType", type);
        return event;
    }

    @Test
    public void flushSendsTheBufferedEvents() throws Exception {
        assertTrue(buffer.enqueueEvent(screen("BufferScreen")));
        assertTrue(buffer.flushEvents());
        // The flush sends in the background, so the test waits for both the server receiving the
        // event and the buffer emptying.
        StandIn.await(() -> StandIn.event(server, "nav/BufferScreen") != null && buffer.events.isEmpty());
    }

    @Test
    public void expiredTooLargeAndOverflowingEventsAreRefused() throws Exception {
        // 61 s old is past the 60-second limit, so the event is refused on age.
        assertFalse(buffer.enqueueEvent(network("cell", System.currentTimeMillis() - 61_000)));
        NavigationEvent large = screen("Large");
        // The 400-character title alone reaches the 400-byte limit, so the whole event is too
        // large.
        large.pageTitle = "x".repeat(400);
        assertFalse(buffer.enqueueEvent(large));
        assertTrue(buffer.enqueueEvent(screen("A")));
        assertTrue(buffer.enqueueEvent(screen("B")));
        // The buffer already holds its limit of two events, so a third is refused.
        assertFalse(buffer.enqueueEvent(screen("C")));
        assertEquals(2, buffer.events.size());
    }

    @Test
    public void anUnchangedCachedEventIsNotBufferedAgain() throws Exception {
        long now = System.currentTimeMillis();
        assertTrue(buffer.enqueueEvent(network("cell", now)));
        // It differs only in timestamp, so it matches the cached event: it is accepted but not
        // added again.
        assertTrue(buffer.enqueueEvent(network("cell", now + 1)));
        assertEquals(1, buffer.events.size());
        NetworkEvent changed = network("cell", now + 2);
        // Any change to the data, such as a new proxy value, makes it a new event that is
        // buffered.
        changed.data.put("proxy", "10.0.0.1");
        assertTrue(buffer.enqueueEvent(changed));
        assertEquals(2, buffer.events.size());
    }

    @Test
    public void withoutNetworkFlushKeepsTheEvents() throws Exception {
        // With no network marked, a flush still reports success but leaves the events in place.
        ForterClient.getInstance().getCurrentConfiguration().internetAvailable = false;
        assertTrue(buffer.enqueueEvent(screen("Offline")));
        assertTrue(buffer.flushEvents());
        // Waiting on an empty task gives the queued flush its turn before the count is checked.
        buffer.executor.submit(() -> { }).get();
        assertEquals(1, buffer.events.size());
    }

    @Test
    public void appActiveCacheFormLeavesOutVolatileData() throws Exception {
        AppActiveEvent event = new AppActiveEvent();
        event.eventData.put("model", "X").put("deviceUptime", 1).put("bat", 80);
        // deviceUptime and bat are left out of the cache form, so the next app/active with only
        // these changed is treated as unchanged.
        assertEquals("{\"model\":\"X\"}", event.toCacheableJSON().toString());
    }
}

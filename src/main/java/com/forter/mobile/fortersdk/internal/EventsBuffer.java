/*
 * Buffers client events in a concurrent queue and drains them on a background executor.
 * enqueueEvent admits an event only if the client state is valid, the event is unexpired and below
 * the configured byte size, and the queue is under its cap. For cacheable events with caching on,
 * the cache must also report the event as needing a send. flushEvents schedules one of two passes:
 * a pass that only removes expired events when the buffer plus the network queue exceed the cap,
 * or otherwise a pass that sends and removes each live event while internet is available. Expiry
 * is judged from each event's timestamp and the configured maximum age.
 */
package com.forter.mobile.fortersdk.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;
import com.forter.mobile.fortersdk.interfaces.IForterEvent;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;

public final class EventsBuffer {

    /**
     * The iterators of this queue are weakly consistent, so the background passes can remove
     * entries while enqueueEvent keeps adding new ones.
     */
    public final ConcurrentLinkedQueue<IForterEvent> events = new ConcurrentLinkedQueue<>();

    public final ExecutorService executor = DataUtils.newExecutorService();

    public final boolean flushEvents() {
        if (ForterClient.getInstance().hasValidState() == false) {
            return false;
        }

        // An empty queue counts as success and schedules nothing.
        if (events.size() == 0) {
            return true;
        }

        try {
            // Example: with a cap of 100, 60 buffered events and 50 waiting in the network queue,
            // the total of 110 exceeds the cap. Only expired events are cleared, false is
            // returned, and nothing is sent on this call.
            if (events.size() + ForterClient.getInstance().getNetworkQueueSize() > ForterClient.getInstance().getCurrentConfiguration().getBufferMaxEvents()) {
                final long startTime = System.currentTimeMillis();
                // The size is captured here, so the task visits at most this many events even if
                // more arrive while it runs.
                final int size = events.size();
                final Iterator iterator = events.iterator();

                executor.execute(new ClearExpiredEventsTask(this, iterator, size, startTime));
                final long endTime = System.currentTimeMillis();

                String eventTimer = "Queueing 'CLEAR EXPIRED EVENTS' took " + Long.toString(endTime - startTime);

                return false;
            }

            final long startTime = System.currentTimeMillis();
            final int size = events.size();
            final Iterator iterator = events.iterator();

            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Like the clearing task, this counter starts at 1 and counts visits, so
                        // the loop ends after size events.
                        int sent = 1;
                        while (iterator.hasNext() && sent <= size) {
                            sent += 1;

                            IForterEvent event = (IForterEvent) iterator.next();

                            if (isEventExpired(event)) {
                                iterator.remove();
                                continue;
                            }

                            // events stay buffered while there is no connection
                            if (ForterClient.getInstance().getCurrentConfiguration().isInternetAvailable()) {
                                ForterClient.getInstance().sendEventToNetwork(event);
                                // An event is removed only after sendEventToNetwork returns. If
                                // that call throws, the catch below ends the whole pass and the
                                // event stays queued.
                                iterator.remove();
                            }
                        }

                        long endTime = System.currentTimeMillis();

                        String eventTimer = "SEND ALL EVENTS in thread took " + Long.toString(endTime - startTime) + " Sent: " + sent;
                    } catch (Exception e) {
                        String errorMessage = "Failed send events. Got exception: " + e.getMessage();
                    }
                }
            });

            final long endTime = System.currentTimeMillis();

            String eventTimer = "QUEUE ALL EVENTS to network took " + Long.toString(endTime - startTime);

            // true means the send pass was scheduled, not that any event reached the network.
            return true;
        } catch (RejectedExecutionException e) {
            String errorMessage = String.format("EventsBuffer::internalSendAllEvents() Failed to execute submission, got ex: %s", e.getMessage());
            ForterClient.getInstance().sendError(errorMessage);
        } catch (Exception e) {
            String errorMessage = "Failed to create a thread that will process all buffered events. ex: " + e.getMessage();
            ForterClient.getInstance().sendError(errorMessage);
        }

        return false;
    }

    public final boolean enqueueEvent(@NonNull IForterEvent event) {
        try {
            if (ForterClient.getInstance().hasValidState() == false) return false;
            if (isEventWithinSizeLimit(event) == false) return false;

            ForterSDKConfiguration configuration = ForterClient.getInstance().getCurrentConfiguration();
            // This cap counts the buffer alone, while flushEvents also adds the network queue
            // size.
            if (events.size() >= configuration.getBufferMaxEvents()) {
                return false;
            }

            if (configuration.shouldCacheEvents() && (event instanceof IForterCacheableEvent)) {
                // A cached, still-valid duplicate returns true without being queued, so callers
                // see it as accepted.
                if (NetworkEventCache.isCachedAndValid((IForterCacheableEvent) event)) {
                    return true;
                }
            }

            String logMessage = "Queueing event of type: " + event.getEventType();
            return events.add(event);
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean isEventWithinSizeLimit(@NonNull IForterEvent event) {
        try {
            if (isEventExpired(event)) return false;

            ForterSDKConfiguration configuration = ForterClient.getInstance().getCurrentConfiguration();

            JSONObject json = event.toJSON();
            String scrubbedJSON = json == null ? null : json.toString();
            if (scrubbedJSON == null) {
                return false;
            }

            // The size is the UTF-8 byte length of the event's JSON. The comparison below is
            // strict, so an event of exactly getMaxEventSize bytes is rejected.
            long scrubbedJSONSizeBytes = scrubbedJSON.getBytes(Charset.forName("UTF-8")).length;
            String eventTrace = "Trying to process event: " + event.getEventType() + " Event size: " + Long.toString(scrubbedJSONSizeBytes) + "B";

            long maxEventSize = configuration.getMaxEventSize();

            return scrubbedJSONSizeBytes < maxEventSize;
        } catch (Exception e) {
            String error = "Got exception while processing event: " + e.getMessage();
            return false;
        }
    }

    public final boolean isEventExpired(@Nullable IForterEvent event) {
        ForterSDKConfiguration configuration = ForterClient.getInstance().getCurrentConfiguration();
        // A null event or a missing configuration counts as expired, so such events are never
        // queued and are dropped by either pass.
        if (event == null || configuration == null) return true;

        // Example: with a 60 second maximum age, an event stamped at time t is expired once the
        // clock passes t + 60000 ms.
        return event.getTimestamp() + ((configuration.getEventMaxAgeSeconds() * 1000)) < System.currentTimeMillis();
    }
}

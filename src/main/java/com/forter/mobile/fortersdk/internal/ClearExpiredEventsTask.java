/*
 * Runnable that walks a shared event queue iterator on a background executor. It removes each
 * visited event that the EventsBuffer reports as expired, and it stops after visiting as many
 * events as were queued when the task was created.
 */
package com.forter.mobile.fortersdk.internal;

import com.forter.mobile.fortersdk.interfaces.IForterEvent;

import java.util.Iterator;

public final class ClearExpiredEventsTask implements Runnable {

    public final EventsBuffer buffer;

    public ClearExpiredEventsTask(EventsBuffer ev_buffer, Iterator target_list_head, int total_targets, long queue_time) {
        this.buffer = ev_buffer;
        this.iterator = target_list_head;
        this.size = total_targets;
        this.startTime = queue_time;

    }

    public final Iterator iterator;
    public final int size;
    public final long startTime;

    @Override
    public final void run() {
        // This counter starts at 1 and rises before each visit, so it counts visits, not removals.
        // With size 3, the loop visits at most three events and ends with the counter at 4.
        int removed = 1;
        while (iterator.hasNext() && removed <= size) {

            removed += 1;

            IForterEvent event = (IForterEvent) iterator.next();
            if (buffer.isEventExpired(event)) {
                iterator.remove();
            }
        }

        long endTime = System.currentTimeMillis();

        String eventTimer = "CLEAR EXPIRED EVENTS in thread took " + Long.toString(endTime - startTime) + " Sent: " + removed;
    }
}

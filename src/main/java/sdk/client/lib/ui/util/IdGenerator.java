package sdk.client.lib.ui.util;

import java.util.concurrent.atomic.AtomicInteger;

/** Ids that are unique in the process, such as for loaders that share a manager. */
public final class IdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private IdGenerator() {
    }

    public static int generateId() {
        return NEXT.getAndIncrement();
    }
}

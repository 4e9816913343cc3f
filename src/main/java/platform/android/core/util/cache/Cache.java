/*
 * Answers live in a ConcurrentHashMap with no eviction, so each one stays until the process ends,
 * and a null URL or answer throws.
 */
package platform.android.core.util.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Answers kept by URL. */
public final class Cache {
    private final Map<String, String> entries = new ConcurrentHashMap<>();

    public String get(String url) {
        return entries.get(url);
    }

    public void put(String url, String answer) {
        entries.put(url, answer);
    }
}

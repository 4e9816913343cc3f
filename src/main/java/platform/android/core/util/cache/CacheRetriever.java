package platform.android.core.util.cache;

import android.content.Context;

import platform.android.core.data.api.ApiClient;

import java.io.IOException;

/** Gets an API answer from its cache, or else from the API, keeping it. */
public final class CacheRetriever {
    private final Cache cache;

    public CacheRetriever(Context context, Cache cache) {
        this.cache = cache;
    }

    public String retrieve(String url) throws IOException {
        String answer = cache.get(url);
        if (answer == null) {
            answer = ApiClient.send("GET", url, null);
            cache.put(url, answer);
        }
        return answer;
    }
}

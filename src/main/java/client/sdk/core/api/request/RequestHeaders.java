/*
 * Supplies the fixed header map that is sent with platform API calls.
 */
package client.sdk.core.api.request;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/** The headers every platform API request carries. */
public final class RequestHeaders {
    private RequestHeaders() {
    }

    public static Map<String, String> build(Context context) {
        // The context is not read, and the singleton map is immutable, so callers must copy it
        // before adding headers.
        return Collections.singletonMap("Accept", "application/json");
    }
}

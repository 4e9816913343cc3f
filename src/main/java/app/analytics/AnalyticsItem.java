package app.analytics;

import com.google.gson.Gson;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Something the app reports to the analytics SDK: an event named after the item's class, whose
 * attributes are the item's fields.
 */
public interface AnalyticsItem {
    /** Nothing is logged before the SDK is started. */
    default void log() {
        MParticle analytics = MParticle.getInstance();
        if (analytics == null) {
            return;
        }
        Map<String, String> attributes = new LinkedHashMap<>();
        new Gson().toJsonTree(this).getAsJsonObject().entrySet()
                .forEach(field -> attributes.put(field.getKey(), field.getValue().getAsString()));
        analytics.logEvent(new MPEvent.Builder(getClass().getSimpleName()).customAttributes(attributes).build());
    }
}

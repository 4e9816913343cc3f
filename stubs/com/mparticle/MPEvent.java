// Stand-in for the mParticle analytics SDK's custom event: a name and its attributes.
package com.mparticle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the event name plus an unmodifiable copy of the builder's attributes, empty unless set.
 */
public final class MPEvent {
    public final String name;
    public final Map<String, String> attributes;

    private MPEvent(String name, Map<String, String> attributes) {
        this.name = name;
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<>(attributes));
    }

    public static final class Builder {
        private final String name;
        private Map<String, String> attributes = Collections.emptyMap();

        public Builder(String name) {
            this.name = name;
        }

        public Builder customAttributes(Map<String, String> attributes) {
            this.attributes = attributes;
            return this;
        }

        public MPEvent build() {
            return new MPEvent(name, attributes);
        }
    }
}

package util;

import java.time.OffsetDateTime;
import java.util.Date;

public final class AppUtils {
    private AppUtils() {
    }

    /** A Bundle key that can't clash with another class's: the class name, then the name. */
    public static String buildArgumentKey(Class<?> type, String name) {
        return type.getName() + "." + name;
    }

    /** Parses an ISO 8601 date and time with its offset, as the API sends them. */
    public static Date parseIsoDate(String text) {
        return Date.from(OffsetDateTime.parse(text).toInstant());
    }
}

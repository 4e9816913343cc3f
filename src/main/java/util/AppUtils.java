package util;

import android.content.Context;

import java.text.ParseException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;

public final class AppUtils {
    private AppUtils() {
    }

    /** A Bundle key that can't clash with another class's: the class name, then the name. */
    public static String buildArgumentKey(Class<?> type, String name) {
        return type.getName() + "." + name;
    }

    /** A saved-state key that can't clash with another class's: the class name, then the name. */
    public static String getInstanceStateKey(Class<?> type, String name) {
        return type.getName() + "." + name;
    }

    /** Parses an ISO 8601 date and time with its offset, as the API sends them. */
    public static Date parseIsoDate(String text) {
        return Date.from(OffsetDateTime.parse(text).toInstant());
    }

    /** As parseIsoDate, for callers that handle a text that is no date as a checked error. */
    public static Date parseIsoDatetime(String text) throws ParseException {
        try {
            return parseIsoDate(text);
        } catch (DateTimeParseException notADate) {
            throw new ParseException(text, notADate.getErrorIndex());
        }
    }

    /** Formats with fixed (US) digits, as URLs and logs need. */
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** The screen's density for image requests, at most max. */
    public static float thumbnailDensity(Context context, float max) {
        return Math.min(context.getResources().getDisplayMetrics().density, max);
    }
}

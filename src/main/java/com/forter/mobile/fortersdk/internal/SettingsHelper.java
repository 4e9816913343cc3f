package com.forter.mobile.fortersdk.internal;

import android.os.Build;

import com.forter.mobile.fortersdk.api.ForterClient;

import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the collector sections of the current remote configuration and the values they name.
 */
public final class SettingsHelper {
    /** An entry applies when the running API level lies within its optional minSdk..maxSdk. */
    public static boolean isValid(JSONObject entry) {
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= entry.optInt("minSdk", 0) && sdk <= entry.optInt("maxSdk", Integer.MAX_VALUE);
    }

    /** The entry's default of the given type, or null when it has none. */
    public static Object getDefault(JSONObject entry, String name, String type) {
        if (!entry.has(name)) {
            return null;
        }
        switch (type) {
            case "bool": return entry.optBoolean(name);
            case "int": return entry.optInt(name);
            case "long": return entry.optLong(name);
            case "float": return (float) entry.optDouble(name);
            default: return entry.optString(name);
        }
    }

    public static String defaultString(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public static int defaultInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public static float defaultFloat(Object value) {
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    public static long defaultLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /**
     * Writes the value under the entry's "key" (its name when none), or the fallback when the value
     * is null; text values are hashed when the entry asks for it.
     */
    public static void record(String name, Object value, String type, Object fallback, JSONObject entry, JSONObject dest) {
        Object recorded = value == null ? fallback : value;
        if (recorded != null && "str".equals(type) && entry.optBoolean("hash", false)) {
            recorded = DataUtils.hash(recorded.toString());
        }
        try {
            dest.put(entry.optString("key", name), recorded == null ? JSONObject.NULL : recorded);
        } catch (JSONException ignored) {
            // names come from the configuration and are never null here
        }
    }

    public static Object stringSetting(String name, String fallback) throws Exception {
        return systemProperty("get", String.class, name, fallback);
    }

    public static Object boolSetting(String name, boolean fallback) throws Exception {
        return systemProperty("getBoolean", boolean.class, name, fallback);
    }

    public static Object intSetting(String name, int fallback) throws Exception {
        return systemProperty("getInt", int.class, name, fallback);
    }

    public static Object longSetting(String name, long fallback) throws Exception {
        return systemProperty("getLong", long.class, name, fallback);
    }

    // android.os.SystemProperties is hidden from apps, so it is reached by reflection
    private static Object systemProperty(String getter, Class<?> type, String name, Object fallback) throws Exception {
        Method method = Class.forName("android.os.SystemProperties").getMethod(getter, String.class, type);
        return method.invoke(null, name, fallback);
    }

    /** The section's entries as texts, or null when the configuration has no such section. */
    public static KeyValue[] loadKeyValues(String section) {
        JSONObject json = ForterClient.getInstance().getRemoteConfig().json.optJSONObject(section);
        if (json == null) {
            return null;
        }
        KeyValue[] result = new KeyValue[json.length()];
        int i = 0;
        for (Iterator<String> keys = json.keys(); keys.hasNext(); i++) {
            String key = keys.next();
            result[i] = new KeyValue(key, String.valueOf(json.opt(key)));
        }
        return result;
    }

    public static JSONArray findArray(KeyValue[] values, String key) {
        for (KeyValue value : values) {
            if (key.equals(value.key)) {
                try {
                    return new JSONArray(value.value);
                } catch (JSONException e) {
                    return null;
                }
            }
        }
        return null;
    }
}

package com.forter.mobile.fortersdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * Naming, hashing, encoding and identity helpers shared by the SDK's collectors and senders.
 */
public final class DataUtils {
    /** The host app's package name, sent with every request; set when the client starts. */
    public static volatile String nativeAppId = "";

    public static String getNativeAppId() {
        return nativeAppId;
    }

    /** Wire form of a constant name: "MERCHANT_ACCOUNT_ID" becomes "merchantAccountId". */
    public static String formatName(String name) {
        StringBuilder result = new StringBuilder();
        boolean upperNext = false;
        for (char c : name.toLowerCase(Locale.US).toCharArray()) {
            if (c == '_') {
                upperNext = result.length() > 0;
            } else {
                result.append(upperNext ? Character.toUpperCase(c) : c);
                upperNext = false;
            }
        }
        return result.toString();
    }

    /** SHA-256 of the text as lower-case hex. */
    public static String hash(String value) {
        return hashWith(value, "SHA-256");
    }

    /** The named digest of the text as lower-case hex, or null when the digest is unknown. */
    public static String hashWith(String value, String hashType) {
        try {
            byte[] digest = MessageDigest.getInstance(hashType).digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Base64 of the UTF-8 text, for identifiers that are sent but not hashed. */
    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** One background thread that never keeps the process alive. */
    public static ExecutorService newExecutorService() {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "forter-worker");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /** A random id kept in the app's preferences, so it lasts until the app's data is cleared. */
    public static String getInstallationId(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("forter", Context.MODE_PRIVATE);
            String id = preferences.getString("installationId", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("installationId", id).apply();
            }
            return id;
        } catch (Exception e) {
            return "FAILURE";
        }
    }

    /** The proxy's exclusion list as one comma-separated text without blank entries. */
    public static String cleanExclusions(String[] exclusions) {
        List<String> kept = new ArrayList<>();
        for (String exclusion : exclusions) {
            if (!TextUtils.isEmpty(exclusion) && !exclusion.trim().isEmpty()) {
                kept.add(exclusion.trim());
            }
        }
        return TextUtils.join(",", kept);
    }
}

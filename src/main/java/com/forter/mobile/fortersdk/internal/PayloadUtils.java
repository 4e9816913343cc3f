package com.forter.mobile.fortersdk.internal;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Encoding of event payloads (gzip, then Base64) and reading of response bodies.
 */
public final class PayloadUtils {
    public static String encode(String payload) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(payload.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** The body text without surrounding white space; null when there was no body. */
    public static String readString(String body) {
        return body == null ? null : body.trim();
    }
}

package com.forter.mobile.fortersdk.internal;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

public final class StreamUtils {
    /** A UTF-8 reader over the stream; a missing stream reads as empty. */
    public static BufferedReader toReader(InputStream stream) {
        return stream == null
                ? new BufferedReader(new StringReader(""))
                : new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }
}

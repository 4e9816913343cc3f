package com.forter.mobile.fortersdk.internal;

public abstract class SdkLog {

    public static boolean enabled=false;

    // Only the tag is computed; nothing is written out.
    public static void log(String tag, String message) {
        // A 25-character tag is cut to 19 characters with no prefix; shorter tags get the Ftr-
        // prefix.
        if (enabled) {
            if (tag.length() > 19) {
                tag.substring(0, 19);
            } else {
                "Ftr-".concat(tag);
            }
        }
    }
}

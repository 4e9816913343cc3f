package com.forter.mobile.fortersdk.internal;

import android.media.MediaDrm;
import android.util.Base64;

import java.util.UUID;

public final class DrmUtils {
    /** The Widevine DRM scheme. */
    public static final UUID widevineUuid = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    /** A DRM property as text; "bArr" reads a byte-array property, given in Base64. */
    public static String getDrmProperty(MediaDrm mediaDrm, String name, String kind) {
        if ("bArr".equals(kind)) {
            return Base64.encodeToString(mediaDrm.getPropertyByteArray(name), Base64.NO_WRAP);
        }
        return mediaDrm.getPropertyString(name);
    }

    public static void release(MediaDrm mediaDrm) {
        if (mediaDrm != null) {
            mediaDrm.close();
        }
    }
}

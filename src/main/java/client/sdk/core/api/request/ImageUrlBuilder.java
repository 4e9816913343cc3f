package client.sdk.core.api.request;

import android.content.Context;

import platform.android.core.data.api.ApiClient;

/** URLs of images that the platform API serves, such as a goal's image. */
public final class ImageUrlBuilder {
    private ImageUrlBuilder() {
    }

    public static String buildUrl(Context context, String version, String endpoint) {
        return ApiClient.url(context, version, endpoint);
    }
}

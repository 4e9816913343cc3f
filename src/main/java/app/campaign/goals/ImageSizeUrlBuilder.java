/*
 * Turns a requested image size into a density, height and width query, and resolves an endpoint
 * into a full image URL. buildSizeQuery picks one of the supported sizes and uses it for both
 * height and width. buildEndpointUrl hands the endpoint to ImageUrlBuilder; on a RequestException
 * it logs the exception and returns null instead of propagating it.
 */
package app.campaign.goals;

import android.content.Context;
import android.net.Uri;

import client.sdk.core.api.request.ImageUrlBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import sdk.client.lib.core.net.AbstractRequest;
import sdk.client.lib.reporting.crash.CrashlyticsLogger;
import util.AppUtils;

import java.util.List;

public final class ImageSizeUrlBuilder {
    public final Context context;

    public ImageSizeUrlBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The list must be non-empty, since first throws on an empty list. The scan stops at the first
     * size farther away than the best so far, so it finds the nearest size only when the list is
     * ascending; ties go to the later, larger size. Example with 50, 100, 200: a request of 140
     * walks 50 (90) and 100 (40), then 200 (60) breaks, giving 100. A request of 150 reaches 200,
     * because its distance of 50 equals that of 100.
     */
    public final String buildSizeQuery(float size, List<Integer> supportedStyles) {
        Intrinsics.checkNotNullParameter(supportedStyles, "supportedStyles");
        Uri.Builder builder = new Uri.Builder();
        float density = AppUtils.thumbnailDensity(this.context, 3.0f);
        // The float is truncated, so 140.7 is treated as 140.
        int requestedSize = (int) size;
        int closestDistance = Math.abs(CollectionsKt.first(supportedStyles).intValue() - requestedSize);
        int closestSize = CollectionsKt.first(supportedStyles).intValue();
        // Walk the supported sizes while they get closer to the requested size.
        for (Number number : supportedStyles) {
            int supportedSize = number.intValue();
            int distance = Math.abs(supportedSize - requestedSize);
            if (distance > closestDistance) {
                break;
            }
            closestSize = supportedSize;
            closestDistance = distance;
        }
        String closestSizeText = String.valueOf(closestSize);
        // Height and width get the same value, so the requested image is square.
        builder.appendQueryParameter("density", String.valueOf(density));
        builder.appendQueryParameter("height", closestSizeText);
        builder.appendQueryParameter("width", closestSizeText);
        String uri = builder.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "builder.toString()");
        return uri;
    }

    public final String buildEndpointUrl(String endpoint) {
        Intrinsics.checkNotNullParameter(endpoint, "endpoint");
        try {
            // The checked exception is not declared by buildUrl, so this lets the catch compile.
            if (false) {
                throw (AbstractRequest.RequestException) null;
            }
            return ImageUrlBuilder.buildUrl(this.context, "v15", endpoint);
        } catch (AbstractRequest.RequestException e) {
            // Failures are logged rather than thrown, so callers must handle a null URL.
            CrashlyticsLogger.logException(e);
            return null;
        }
    }
}

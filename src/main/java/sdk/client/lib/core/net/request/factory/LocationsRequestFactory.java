package sdk.client.lib.core.net.request.factory;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import sdk.client.lib.core.net.AbstractRequest;
import sdk.client.lib.core.net.ApiRequest;
import sdk.client.lib.core.net.RequestEndpoint;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds the requests for pages of locations. */
public final class LocationsRequestFactory {
    private final Context context;

    public LocationsRequestFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The request for a page, from its URI relative to the API's base URL ("v15/locations?page=2");
     * null when the URI names no version and endpoint.
     */
    public AbstractRequest createRequest(Uri page) {
        List<String> segments = page.getPathSegments();
        if (segments.size() < 2) {
            return null;
        }
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : page.getQueryParameterNames()) {
            query.put(name, page.getQueryParameter(name));
        }
        return new ApiRequest(context, RequestEndpoint.GET, segments.get(0),
                TextUtils.join("/", segments.subList(1, segments.size())), query);
    }
}

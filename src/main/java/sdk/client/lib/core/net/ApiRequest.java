package sdk.client.lib.core.net;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import platform.android.core.data.api.ApiClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/** A request to an endpoint of a version of the platform API, under the app's base URL setting. */
public final class ApiRequest extends AbstractRequest {
    public static final Creator<ApiRequest> CREATOR = new Creator<ApiRequest>() {
        @Override
        public ApiRequest createFromParcel(Parcel source) {
            return new ApiRequest(RequestEndpoint.valueOf(source.readString()), source.readString(), source.readString());
        }

        @Override
        public ApiRequest[] newArray(int size) {
            return new ApiRequest[size];
        }
    };

    private final String url;
    private final String body;

    /** The URL is fixed here, so a request kept by a worker still goes where it was meant to. */
    public ApiRequest(Context context, RequestEndpoint endpoint, String apiVersion, String path,
                      Map<String, String> query) {
        this(context, endpoint, apiVersion, path, query, null);
    }

    /** A request that sends body, a JSON text. */
    public ApiRequest(Context context, RequestEndpoint endpoint, String apiVersion, String path,
                      Map<String, String> query, String body) {
        super(endpoint);
        this.body = body;
        Uri.Builder builder = Uri.parse(ApiClient.url(context, apiVersion, path)).buildUpon();
        if (query != null) {
            for (Map.Entry<String, String> parameter : query.entrySet()) {
                builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
        url = builder.build().toString();
    }

    private ApiRequest(RequestEndpoint endpoint, String url, String body) {
        super(endpoint);
        this.url = url;
        this.body = body;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public URL getUrl(Context context) throws RequestException {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            RequestException error = new RequestException(e.getMessage());
            error.initCause(e);
            throw error;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endpoint.name());
        dest.writeString(url);
        dest.writeString(body);
    }
}

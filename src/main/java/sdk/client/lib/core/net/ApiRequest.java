/*
 * A request is built once from a context and then reduced to four strings: the endpoint's name,
 * the finished URL, the JSON body and the access token. writeToParcel and CREATOR write and read
 * those four in the same order, so the private constructor restores exactly what was built. getUrl
 * only parses the stored string. The context is needed only at construction, for the base URL
 * setting and the token lookup.
 */
package sdk.client.lib.core.net;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import com.google.gson.JsonElement;
import com.meldelia.levelup.core.model.AccessToken;

import app.client.mobile.network.request.AccessTokenProvider;
import platform.android.core.data.api.ApiClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/** A request to an endpoint of a version of the platform API, under the app's base URL setting. */
public final class ApiRequest extends AbstractRequest {
    /**
     * Reads the strings back in the order writeToParcel wrote them, and reordering either side
     * would swap the URL, body and token.
     */
    public static final Creator<ApiRequest> CREATOR = new Creator<ApiRequest>() {
        @Override
        public ApiRequest createFromParcel(Parcel source) {
            return new ApiRequest(RequestEndpoint.valueOf(source.readString()), source.readString(),
                    source.readString(), source.readString());
        }

        @Override
        public ApiRequest[] newArray(int size) {
            return new ApiRequest[size];
        }
    };

    private final String url;
    private final String body;
    private final String accessToken;

    public ApiRequest(Context context, RequestEndpoint endpoint, String apiVersion, String path,
                      Map<String, String> query) {
        // Passes no body and no token provider, so the request is sent without authorization.
        this(context, endpoint, apiVersion, path, query, null, null);
    }

    /**
     * The URL and the access token are fixed here, so a request kept by a worker still goes where,
     * and as whom, it was meant to. Without tokens, or with no user signed in, none is sent.
     */
    public ApiRequest(Context context, RequestEndpoint endpoint, String apiVersion, String path,
                      Map<String, String> query, JsonElement body, AccessTokenProvider tokens) {
        super(endpoint);
        this.body = body == null ? null : body.toString();
        AccessToken token = tokens == null ? null : tokens.getAccessToken(context);
        accessToken = token == null ? null : token.getAccessToken();
        // ApiClient.url adds a slash to the base when it lacks one, so version v15 and path users
        // give base/v15/users. The query pairs are then appended, encoded, in the map's iteration
        // order.
        Uri.Builder builder = Uri.parse(ApiClient.url(context, apiVersion, path)).buildUpon();
        if (query != null) {
            for (Map.Entry<String, String> parameter : query.entrySet()) {
                builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
        url = builder.build().toString();
    }

    private ApiRequest(RequestEndpoint endpoint, String url, String body, String accessToken) {
        super(endpoint);
        this.url = url;
        this.body = body;
        this.accessToken = accessToken;
    }

    @Override
    public URL getUrl(Context context) throws RequestException {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            // The cause is kept so that the malformed-URL detail survives the wrap into the
            // checked RequestException.
            RequestException error = new RequestException(e.getMessage());
            error.initCause(e);
            throw error;
        }
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endpoint.name());
        dest.writeString(url);
        dest.writeString(body);
        dest.writeString(accessToken);
    }
}

package sdk.client.lib.core.net;

import android.content.Context;
import android.os.Parcelable;

import java.net.URL;

/** A request to the platform API. It is Parcelable, so a worker can keep it in its arguments. */
public abstract class AbstractRequest implements Parcelable {
    /** The HTTP method the request is sent with. */
    public final RequestEndpoint endpoint;

    protected AbstractRequest(RequestEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    /** The request's full URL. */
    public abstract URL getUrl(Context context) throws RequestException;

    /** The JSON sent as the request's body; null for none. */
    public String getBody() {
        return null;
    }

    /** The signed-in user's access token sent with the request; null for none. */
    public String getAccessToken() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The request could not be built, such as from a malformed URL. */
    public static class RequestException extends Exception {
        public RequestException(String message) {
            super(message);
        }
    }
}

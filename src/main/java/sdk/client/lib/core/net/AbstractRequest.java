package sdk.client.lib.core.net;

/** A request to the platform API. */
public abstract class AbstractRequest {
    /** The request could not be built, such as from a malformed URL. */
    public static class RequestException extends Exception {
        public RequestException(String message) {
            super(message);
        }
    }
}

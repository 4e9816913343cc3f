package sdk.client.lib.core.net;

/** How a request to the platform API ended. */
public enum ResponseStatus {
    OK,
    /** The API refused the request (4xx). */
    ERROR_BAD_REQUEST,
    /** The API failed (5xx or another non-2xx answer). */
    ERROR_SERVER,
    /** No answer came, such as when the API can't be reached. */
    ERROR_NETWORK,
    /** The answer's JSON could not be read. */
    ERROR_PARSING,
    /** The answer did not fit in memory. */
    ERROR_RESPONSE_TOO_LARGE,
    ERROR_UNKNOWN
}

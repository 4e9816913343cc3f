package sdk.client.lib.core.net;

/** The HTTP method of a request; its name is the method sent. */
public enum RequestEndpoint {
    GET,
    POST
}

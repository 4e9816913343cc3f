package unnamed;

/** Sees every request before it is queued. */
public interface RequestInterceptor {
    NetworkRequest intercept(NetworkRequest request);
}

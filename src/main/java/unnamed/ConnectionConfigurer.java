package unnamed;

/** Adjusts a connection before its request is sent. */
public interface ConnectionConfigurer {
}

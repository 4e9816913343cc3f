package com.forter.mobile.fortersdk.internal;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Sets the request method and the caching a request needs. */
public final class ConnectionConfigurerImpl implements ConnectionConfigurer {
    public final String method;

    public ConnectionConfigurerImpl(String method) {
        this.method = method;
    }

    public void configure(HttpURLConnection connection) throws IOException {
        connection.setRequestMethod(method);
        connection.setUseCaches(false);
    }
}

package platform.android.core.data.api;

import java.io.IOException;

/** The platform API answered with a status other than 2xx. */
public final class ApiException extends IOException {
    public final int status;
    public final String body;

    public ApiException(int status, String body) {
        super("HTTP " + status + ": " + body);
        this.status = status;
        this.body = body;
    }
}

package sdk.client.lib.ui.app;

/** Where the SDK reports errors it did not expect; the app's Application implements it. */
public interface ErrorReporter {
    void log(String message);

    void logException(Throwable throwable);
}

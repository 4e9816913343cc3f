package server;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import platform.android.core.config.ApiBaseUrlConfigKey;
import platform.android.core.config.ConfigValues;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A test's platform API stand-in: the app's base URL points at it while the test runs. */
public final class ApiStandIn extends ExternalResource {
    public PlatformApiServer server;

    /** Serves data (the stand-in's JSON format). */
    public void serve(String data) throws IOException {
        use(new PlatformApiServer(data, Paths.get(".")));
    }

    public void serveFile(Path file) throws IOException {
        use(PlatformApiServer.fromFile(file));
    }

    private void use(PlatformApiServer started) {
        server = started;
        ConfigValues.putString(RuntimeEnvironment.getApplication(), new ApiBaseUrlConfigKey(), server.baseUrl());
    }

    @Override
    protected void after() {
        if (server != null) {
            server.close();
        }
    }

    /**
     * Runs the main looper, whose clock moves on, until done holds (requests run off the main thread
     * and post their results back); then a second more, for animations.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int round = 0; round < 400 && !done.getAsBoolean(); round++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue("timed out", done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text views under view that are shown and hold text, top to bottom. */
    public static List<TextView> shown(View view) {
        List<TextView> shown = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            shown.add((TextView) view);
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            shown.addAll(shown(((ViewGroup) view).getChildAt(index)));
        }
        return shown;
    }
}

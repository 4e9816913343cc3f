/*
 * Checks how the Robolectric test application and Koin's global context work together. The first
 * test expects the application to be a WLApplication that has already started Koin with itself as
 * the Android context, so a Context lookup and androidContext on the root scope both return that
 * object. The second test restarts Koin with no context and expects androidContext to throw.
 */
package lib.client.sdk.ui.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Reflection;
import org.robolectric.RuntimeEnvironment;

import com.example.levelup.whitelabel.app.ui.app.WLApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.error.MissingAndroidContextException;
import org.koin.android.ext.koin.AndroidContextKt;
import org.koin.core.Koin;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class BaseApplicationTest {
    @Test
    public void startsKoinWithTheApplicationAsAndroidContext() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof WLApplication);
        Koin koin = GlobalContext.INSTANCE.get();
        assertSame(application, koin.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        assertSame(application, AndroidContextKt.androidContext(koin.getRootScope()));
    }

    @Test
    public void aKoinStartedWithoutContextThrowsTheMissingContextError() {
        // Starting Koin while one is running throws, so the running one is stopped first. The new
        // one configures nothing: its lambda returns Unit because it is a Kotlin function, so no
        // Android context is registered.
        DefaultContextExtKt.stopKoin();
        DefaultContextExtKt.startKoin(application -> kotlin.Unit.INSTANCE);
        Scope root = GlobalContext.INSTANCE.get().getRootScope();
        assertThrows(MissingAndroidContextException.class, () -> AndroidContextKt.androidContext(root));
    }
}

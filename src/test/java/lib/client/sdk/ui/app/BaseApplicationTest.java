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
import org.koin.android.ext.koin.AndroidContextKt;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class BaseApplicationTest {
    @Test
    public void startsKoinWithTheApplicationAsAndroidContext() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof WLApplication);
        v4.a.c.a koin = v4.a.c.e.a.a.a();
        assertSame(application, koin.a(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        assertSame(application, AndroidContextKt.androidContext(koin.rootScope()));
    }

    @Test
    public void aKoinStartedWithoutContextThrowsTheMissingContextError() {
        GlobalContextKt.stopKoin();
        GlobalContextKt.startKoin(application -> kotlin.Unit.INSTANCE);
        v4.a.c.n.b root = v4.a.c.e.a.a.a().rootScope();
        assertThrows(v4.a.a.a.a.class, () -> AndroidContextKt.androidContext(root));
    }
}

package v4.a.b.a;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentTransaction;

import com.meldelia.levelup.ui.activity.BaseActivity;
import com.meldelia.levelup.ui.fragment.AbstractContentFragment;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public final class LifecycleScopeTest {
    public static final class ScreenActivity extends BaseActivity {
    }

    public static final class ContentFragment extends AbstractContentFragment {
    }

    @Test
    public void fragmentScopeIsLinkedToItsActivityScopeAndBothCloseWithTheirOwners() {
        v4.a.c.a koin = v4.a.c.e.a.a.a();
        // A definition scoped to the activity is reached from the fragment's scope through the link.
        v4.a.c.j.a module = new v4.a.c.j.a(false, false);
        Function2<Object, Object, Object> creator = (scope, parameters) -> new StringBuilder("activity-scoped");
        k4.a.c0.a.c(module.f, new v4.a.c.f.a<>(new v4.a.c.l.c(Reflection.getOrCreateKotlinClass(ScreenActivity.class)),
                Reflection.getOrCreateKotlinClass(StringBuilder.class), null, creator, v4.a.c.f.c.Scoped, Collections.emptyList(),
                module.a(false, false), null, 128));
        koin.loadModules(Collections.singletonList(module));

        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        ContentFragment fragment = new ContentFragment();
        FragmentTransaction transaction = new FragmentTransaction(activity.getSupportFragmentManager());
        transaction.doAddOp(0, fragment, "content", FragmentTransaction.OP_ADD);
        transaction.commit();
        shadowOf(Looper.getMainLooper()).idle();

        v4.a.c.n.b fragmentScope = fragment.a();
        v4.a.c.n.b activityScope = activity.a();
        assertSame(activityScope, koin.getScopeOrNull(k4.a.c0.a.M(activity)));
        assertTrue(fragmentScope.d.contains(activityScope));
        Object shared = fragmentScope.a(Reflection.getOrCreateKotlinClass(StringBuilder.class), null, null);
        assertSame(shared, activityScope.a(Reflection.getOrCreateKotlinClass(StringBuilder.class), null, null));
        assertFalse(activityScope.isClosed());

        controller.destroy();
        assertTrue(activityScope.isClosed());
        assertTrue(fragmentScope.isClosed());
        assertNull(koin.getScopeOrNull(k4.a.c0.a.M(activity)));
    }

    @Test
    public void aScopeWithTheSameIdIsReusedNotCreatedAgain() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        v4.a.c.n.b existing = activity.a();
        c delegate = new c(activity, v4.a.c.e.a.a, owner -> { throw new AssertionError("created again"); }, 0);
        assertSame(existing, delegate.b);
    }
}

/*
 * Exercises Koin scopes bound to the lifecycles of an activity and a fragment built on the app's
 * base classes. The first test registers a definition scoped to the activity type and adds a
 * fragment. It checks that the fragment's scope links to the activity's and shares its instance,
 * and that destroying the activity closes both scopes. The second checks that an existing scope is
 * found by id and not created again.
 */
package org.koin.androidx.scope;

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
import org.koin.core.Koin;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public final class LifecycleScopeTest {
    /**
     * Empty subclasses give concrete types to build. ScreenActivity's class is also the scope
     * qualifier of the definition registered below.
     */
    public static final class ScreenActivity extends BaseActivity {
    }

    public static final class ContentFragment extends AbstractContentFragment {
    }

    @Test
    public void fragmentScopeIsLinkedToItsActivityScopeAndBothCloseWithTheirOwners() {
        Koin koin = GlobalContext.INSTANCE.get();
        // A definition scoped to the activity is reached from the fragment's scope through the link.
        Module module = new Module(false, false);
        // Each call makes a new StringBuilder, so getting the same object twice proves the scope
        // created it once and kept it.
        Function2<Object, Object, Object> creator = (scope, parameters) -> new StringBuilder("activity-scoped");
        ModuleKt.addDefinition(module.definitions, new BeanDefinition<>(new TypeQualifier(Reflection.getOrCreateKotlinClass(ScreenActivity.class)),
                Reflection.getOrCreateKotlinClass(StringBuilder.class), null, creator, Kind.Scoped, Collections.emptyList(),
                module.makeOptions(false, false), null, 128));
        koin.loadModules(Collections.singletonList(module));

        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        ContentFragment fragment = new ContentFragment();
        FragmentTransaction transaction = new FragmentTransaction(activity.getSupportFragmentManager());
        // Container id 0 adds the fragment without a view container, and the main looper is idled
        // so work pending from the commit has run before the scopes are read.
        transaction.doAddOp(0, fragment, "content", FragmentTransaction.OP_ADD);
        transaction.commit();
        shadowOf(Looper.getMainLooper()).idle();

        Scope fragmentScope = fragment.getScope();
        Scope activityScope = activity.getScope();
        assertSame(activityScope, koin.getScopeOrNull(KoinScopeComponentKt.getScopeId(activity)));
        assertTrue(fragmentScope.linkedScopes.contains(activityScope));
        // Only the activity's scope type has this definition, so the fragment scope resolves it
        // through the link and gets the very instance the activity scope holds.
        Object shared = fragmentScope.get(Reflection.getOrCreateKotlinClass(StringBuilder.class), null, null);
        assertSame(shared, activityScope.get(Reflection.getOrCreateKotlinClass(StringBuilder.class), null, null));
        assertFalse(activityScope.isClosed());

        // Destroying the activity must close the fragment's scope as well and drop the activity's
        // scope id from Koin.
        controller.destroy();
        assertTrue(activityScope.isClosed());
        assertTrue(fragmentScope.isClosed());
        assertNull(koin.getScopeOrNull(KoinScopeComponentKt.getScopeId(activity)));
    }

    @Test
    public void aScopeWithTheSameIdIsReusedNotCreatedAgain() {
        ScreenActivity activity = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        Scope existing = activity.getScope();
        // The creator fails the test if called: a scope under the activity's id is already open,
        // so the delegate must fetch it.
        LifecycleScopeDelegate delegate = new LifecycleScopeDelegate(activity, GlobalContext.INSTANCE, owner -> { throw new AssertionError("created again"); }, 0);
        assertSame(existing, delegate.scope);
    }
}

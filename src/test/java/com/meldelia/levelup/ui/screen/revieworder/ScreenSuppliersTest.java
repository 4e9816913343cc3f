/*
 * Checks which parameters three screens pass when Koin builds their dependencies. record loads a
 * one-definition module into the global Koin context. It wraps the given creator so that each
 * parameter array is stored in handed before the call is delegated, and the app still gets a
 * working object. Each test then starts NavigationHost or ReviewOrderActivity, which triggers the
 * lookup, and compares the recorded array with the expected host, fragment or flag.
 */
package com.meldelia.levelup.ui.screen.revieworder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;
import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;
import com.meldelia.levelup.ui.screen.wallet.views.WalletRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.client.android.core.main.modules.params.FragmentParameters;
import app.client.mobile.features.loyalty.progress.ui.customprogress.viewmodel.CustomProgressViewModel;
import app.navigation.NavigationHost;
import app.navigation.screen.WalletScreen;
import server.ApiStandIn;

/** The screens hand their Koin definitions the parameters their suppliers make. */
@RunWith(RobolectricTestRunner.class)
public final class ScreenSuppliersTest {
    @Rule
    public final ApiStandIn api = new ApiStandIn();
    /**
     * Holds one entry per creation, in creation order; it belongs to the test instance, so each
     * test starts empty.
     */
    private final List<Object[]> handed = new ArrayList<>();

    /** Replaces the app's definition with one that keeps the parameters it is handed. */
    private void record(Class<?> type, Qualifier qualifier, Function2<Object, Object, Object> creator) {
        Module module = new Module(false, true);
        Function2<Object, Object, Object> recording = (scope, parameters) -> {
            handed.add(((DefinitionParameters) parameters).values);
            return creator.invoke(scope, parameters);
        };
        // A factory definition under the same type and qualifier, so every lookup runs the
        // recording creator; a null qualifier matches an unqualified lookup.
        ModuleKt.addDefinition(module.definitions, new BeanDefinition<>(module.rootScope, Reflection.getOrCreateKotlinClass(type), qualifier, recording, Kind.Factory,
                Collections.emptyList(), module.makeOptions(true, false), null, 128));
        // Loading the module into the running global context after the app's modules is what puts
        // it in place of the app's definition.
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module));
    }

    @Test
    public void theHomeTabHandsItsActivityForItsViewModel() throws Exception {
        api.serve("{}");
        record(CustomProgressViewModel.class, null,
                (scope, parameters) -> new CustomProgressViewModel((Context) ((DefinitionParameters) parameters).values[0]));
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();

        // Exactly one creation means the home tab asks for its view model once while being set up.
        assertEquals(1, handed.size());
        // The home tab hands the host activity itself plus FragmentParameters.INSTANCE.
        assertArrayEquals(new Object[] {host, FragmentParameters.INSTANCE}, handed.get(0));
    }

    @Test
    public void theWalletHandsItselfAndItsPreloadSettingThroughItsViewToItsRouter() throws Exception {
        api.serve("{}");
        // The router is looked up under the wallet's router qualifier, and the creator casts the
        // two values to the fragment and its preload flag.
        record(app.core.mvp.router.Router.class, WalletModuleList.routerQualifier, (scope, parameters) ->
                WalletRouter.of((WalletFragment) ((DefinitionParameters) parameters).values[0], (Boolean) ((DefinitionParameters) parameters).values[1]));
        NavigationHost host = Robolectric.buildActivity(NavigationHost.class).setup().get();
        host.showScreen(new WalletScreen());
        // Idling the main looper lets the shown wallet screen create its view and request its
        // router before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, handed.size());
        assertTrue(handed.get(0)[0] instanceof WalletFragment);
        // The first value is the wallet fragment itself, attached to the host.
        assertSame(host, ((WalletFragment) handed.get(0)[0]).requireActivity());
        // The preload setting arrives as false for a wallet shown through WalletScreen.
        assertEquals(Boolean.FALSE, handed.get(0)[1]);
    }

    @Test
    public void theReviewOrderScreenHandsItselfForItsViewModelKeptInItsStore() throws Exception {
        api.serve("{}");
        // Builds a real view model for cart 3 from the activity's application context.
        record(ReviewOrderViewModel.class, null, (scope, parameters) -> new ReviewOrderViewModel(
                ((ReviewOrderActivity) ((DefinitionParameters) parameters).values[0]).getApplicationContext(), 3L));
        ReviewOrderActivity activity = Robolectric.buildActivity(ReviewOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ReviewOrderActivity.class).putExtra(ReviewOrderActivity.EXTRA_CART_ID, 3L)).setup().get();

        // The activity hands only itself.
        assertArrayEquals(new Object[] {activity}, handed.get(0));
        // The object kept in the activity's ViewModelStore under the class name key is the same
        // one the activity holds, so the view model was stored rather than created separately.
        assertSame(activity.viewModel, activity.getViewModelStore().get(ReviewOrderViewModel.class.getName()));
    }
}

/*
 * Registers module-list factories with a ModuleListRegistry, acting as a one-argument Kotlin
 * function. invoke casts its argument to the registry and keys the factories by Kotlin class:
 * HomeScreenModuleList maps to HOME_SCREEN and WalletModuleList to WALLET. It then returns Unit;
 * the stateless INSTANCE can be reused for every call.
 */
package app.wallet.modules;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;
import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import app.di.ModuleListRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ModuleConfigurator extends Lambda implements Function1 {
    public static final ModuleConfigurator INSTANCE = new ModuleConfigurator();

    public ModuleConfigurator() {
        // The arity 1 given to Lambda matches invoke's single argument.
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        ModuleListRegistry receiver = (ModuleListRegistry) argument;
        ModuleListFactory homeScreenFactory = ModuleListFactory.HOME_SCREEN;
        receiver.factories.put(Reflection.getOrCreateKotlinClass(HomeScreenModuleList.class), homeScreenFactory);
        ModuleListFactory walletFactory = ModuleListFactory.WALLET;
        receiver.factories.put(Reflection.getOrCreateKotlinClass(WalletModuleList.class), walletFactory);
        return Unit.INSTANCE;
    }
}

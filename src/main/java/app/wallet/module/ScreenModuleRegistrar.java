/*
 * Registers one Koin definition in the module it receives: PresenterFactory.INSTANCE, keyed by the
 * RewardsHubPresenter class and HomeScreenModuleList.presenterQualifier, in the module's root
 * scope. Nothing is registered until Koin calls invoke with the module as receiver.
 */
package app.wallet.module;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.core.feature.rewards.hub.presenter.RewardsHubPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class ScreenModuleRegistrar extends Lambda implements Function1 {
  public static final ScreenModuleRegistrar INSTANCE = new ScreenModuleRegistrar();

  public ScreenModuleRegistrar() {
    super(1);
  }

  @Override
  public Object invoke(Object receiver) {
    Module module = (Module) receiver;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    StringQualifier qualifier = HomeScreenModuleList.presenterQualifier;
    PresenterFactory definition = PresenterFactory.INSTANCE;
    Options options = module.makeOptions(false, false);
    Qualifier scopeQualifier = module.rootScope;
    List secondaryTypes = CollectionsKt.emptyList();
    // Factory kind makes Koin call the definition on every lookup instead of caching one instance.
    Kind kind = Kind.Factory;
    // The trailing null and 128 leave the eighth constructor argument at its default: 128 is bit
    // 7, counting the first argument as bit 0.
    BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RewardsHubPresenter.class), qualifier, definition, kind, secondaryTypes, options, null, 128);
    ModuleKt.addDefinition(module.definitions, beanDefinition);
    return Unit.INSTANCE;
  }
}

package app.wallet.module;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.core.feature.rewards.hub.presenter.RewardsHubPresenter;

import o4.n;
import o4.t.b.l;
import o4.t.c.j;
import o4.t.c.k;
import o4.t.c.w;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

/**
 * Registers one definition under the RewardsHubPresenter type with presenterQualifier.
 * PresenterFactory builds it.
 */
public final class ScreenModuleRegistrar extends k implements l {
  public static final ScreenModuleRegistrar INSTANCE = new ScreenModuleRegistrar();

  public ScreenModuleRegistrar() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    Module module = (Module) o;
    j.e(module, "$receiver");
    HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
    StringQualifier qualifier = HomeScreenModuleList.presenterQualifier;
    PresenterFactory definition = PresenterFactory.INSTANCE;
    Options options = module.makeOptions(false, false);
    Qualifier scopeQualifier = module.rootScope;
    o4.p.j secondaryTypes = o4.p.j.a_4;
    Kind kind = Kind.Factory;
    // Uses the same kind, empty secondary types and options shape as the wallet module
    // registrations.
    BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, w.a(RewardsHubPresenter.class), qualifier, definition, kind, secondaryTypes, options, null, 128);
    ModuleKt.addDefinition(module.definitions, beanDefinition);
    return n.a;
  }
}

package app.wallet.module;

import com.meldelia.levelup.ui.screen.home.di.HomeScreenModuleList;

import app.core.feature.rewards.hub.presenter.RewardsHubPresenter;

import o4.n;
import o4.t.b.l;
import o4.t.c.j;
import o4.t.c.k;
import o4.t.c.w;

import v4.a.c.f.c;
import v4.a.c.f.d;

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
    v4.a.c.j.a module = (v4.a.c.j.a) o;
    j.e(module, "$receiver");
    HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
    v4.a.c.l.b qualifier = HomeScreenModuleList.presenterQualifier;
    PresenterFactory definition = PresenterFactory.INSTANCE;
    d options = module.a(false, false);
    v4.a.c.l.a scopeQualifier = module.c;
    o4.p.j secondaryTypes = o4.p.j.a_4;
    c kind = c.Factory;
    // Uses the same kind, empty secondary types and options shape as the wallet module
    // registrations.
    v4.a.c.f.a beanDefinition = new v4.a.c.f.a<>(scopeQualifier, w.a(RewardsHubPresenter.class), qualifier, definition, kind, secondaryTypes, options, null, 128);
    k4.a.c0.a.c(module.f, beanDefinition);
    return n.a;
  }
}

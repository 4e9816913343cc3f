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

import v4.a.c.f.c;
import v4.a.c.f.d;

/**
 * Registers one definition under the RewardsHubPresenter type with presenterQualifier.
 * PresenterFactory builds it.
 */
public final class ScreenModuleRegistrar extends Lambda implements Function1 {
  public static final ScreenModuleRegistrar INSTANCE = new ScreenModuleRegistrar();

  public ScreenModuleRegistrar() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    v4.a.c.j.a module = (v4.a.c.j.a) o;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    HomeScreenModuleList.Companion companion = HomeScreenModuleList.Companion;
    v4.a.c.l.b qualifier = HomeScreenModuleList.presenterQualifier;
    PresenterFactory definition = PresenterFactory.INSTANCE;
    d options = module.a(false, false);
    v4.a.c.l.a scopeQualifier = module.c;
    List secondaryTypes = CollectionsKt.emptyList();
    c kind = c.Factory;
    // Uses the same kind, empty secondary types and options shape as the wallet module
    // registrations.
    v4.a.c.f.a beanDefinition = new v4.a.c.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(RewardsHubPresenter.class), qualifier, definition, kind, secondaryTypes, options, null, 128);
    k4.a.c0.a.c(module.f, beanDefinition);
    return Unit.INSTANCE;
  }
}

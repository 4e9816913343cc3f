/*
 * Builds a MineTecStateMapper from the RewardsHubConfig found in the Koin scope it is called with.
 * ScreenModuleRegistrar hands the shared INSTANCE to Koin as a factory definition, so each
 * resolution runs invoke again and yields a fresh mapper.
 */
package app.wallet.module;

import app.core.rewards.RewardsHubConfig;
import app.minetec.state.MineTecStateMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Singleton creator for MineTecStateMapper. It checks the parameters argument but reads nothing
 * from it.
 */
public final class PresenterFactory extends Lambda implements Function2 {
  public static final PresenterFactory INSTANCE = new PresenterFactory();

  public PresenterFactory() {
    // Arity 2 matches the scope receiver and the definition parameters that Koin passes in.
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object arguments) {
    Scope scope = (Scope) receiver;
    DefinitionParameters parameters = (DefinitionParameters) arguments;
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // The config lookup uses no qualifier and no parameters.
    return new MineTecStateMapper((RewardsHubConfig) scope.get(Reflection.getOrCreateKotlinClass(RewardsHubConfig.class), null, null));
  }
}

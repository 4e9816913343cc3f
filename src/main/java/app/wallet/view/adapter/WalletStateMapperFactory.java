/*
 * Builds a WalletStateMapper for a Koin definition: invoke gets the resolving scope as its
 * receiver and the definition parameters, reads the preload flag from the first parameter, and
 * takes the wallet configuration from the scope.
 */
package app.wallet.view.adapter;

import app.base.wallet.config.WalletConfiguration;
import app.wallet.state.WalletStateMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WalletStateMapperFactory extends Lambda implements Function2 {
  public static final WalletStateMapperFactory INSTANCE = new WalletStateMapperFactory();

  public WalletStateMapperFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object arguments) {
    Scope scope = (Scope) receiver;
    // The caller must pass the preload flag as the first definition parameter, as a Boolean.
    boolean preloadEnabled = (Boolean) ((DefinitionParameters) arguments).elementAt(0, Reflection.getOrCreateKotlinClass(Boolean.class));
    return new WalletStateMapper((WalletConfiguration) scope.get(Reflection.getOrCreateKotlinClass(WalletConfiguration.class), null, null), preloadEnabled);
  }
}

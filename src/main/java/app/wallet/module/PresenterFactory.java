package app.wallet.module;

import app.core.rewards.RewardsHubConfig;
import app.minetec.state.MineTecStateMapper;

import o4.t.b.p;
import o4.t.c.j;
import o4.t.c.k;
import o4.t.c.w;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Singleton creator for MineTecStateMapper. It checks the parameters argument but reads nothing
 * from it.
 */
public final class PresenterFactory extends k implements p {
  public static final PresenterFactory INSTANCE = new PresenterFactory();

  public PresenterFactory() {
    super(2);
  }

  @Override
  public Object j(Object o, Object o1) {
    Scope scope = (Scope) o;
    DefinitionParameters parameters = (DefinitionParameters) o1;
    j.e(scope, "$receiver");
    j.e(parameters, "it");
    // The config is looked up by class alone. Both other arguments are null.
    return new MineTecStateMapper((RewardsHubConfig) scope.get(w.a(RewardsHubConfig.class), null, null));
  }
}

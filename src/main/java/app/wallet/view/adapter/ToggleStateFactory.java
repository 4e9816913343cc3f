package app.wallet.view.adapter;

import app.base.wallet.config.WalletConfiguration;
import app.wallet.state.WalletStateMapper;

import o4.t.b.p;
import o4.t.c.k;
import o4.t.c.w;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ToggleStateFactory extends k implements p {
  public static final ToggleStateFactory INSTANCE = new ToggleStateFactory();

  public ToggleStateFactory() {
    super(2);
  }

  @Override
  public Object j(Object o, Object o1) {
    Scope scope = (Scope) o;
    // Parameter 0 must be a Boolean. A null value fails when it is unboxed to boolean.
    boolean booleanValue = (Boolean) ((DefinitionParameters) o1).elementAt(0, w.a(Boolean.class));
    // The flag goes to WalletStateMapper together with the WalletConfiguration looked up by class.
    return new WalletStateMapper((WalletConfiguration) scope.get(w.a(WalletConfiguration.class), null, null), booleanValue);
  }
}

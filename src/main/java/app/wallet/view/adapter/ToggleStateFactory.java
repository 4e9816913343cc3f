package app.wallet.view.adapter;

import app.base.wallet.config.WalletConfiguration;
import app.wallet.state.WalletStateMapper;

import o4.t.b.p;
import o4.t.c.k;
import o4.t.c.w;

public final class ToggleStateFactory extends k implements p {
  public static final ToggleStateFactory INSTANCE = new ToggleStateFactory();

  public ToggleStateFactory() {
    super(2);
  }

  @Override
  public Object j(Object o, Object o1) {
    v4.a.c.n.b scope = (v4.a.c.n.b) o;
    // Parameter 0 must be a Boolean. A null value fails when it is unboxed to boolean.
    boolean booleanValue = (Boolean) e.c.a.a.a.i(scope, "$receiver", (v4.a.c.k.a) o1,
        "<name for destructuring parameter 0>", Boolean.class, 0);
    // The flag goes to WalletStateMapper together with the WalletConfiguration looked up by class.
    return new WalletStateMapper((WalletConfiguration) scope.a(w.a(WalletConfiguration.class), null, null), booleanValue);
  }
}

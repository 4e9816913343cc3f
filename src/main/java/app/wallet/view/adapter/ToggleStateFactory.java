package app.wallet.view.adapter;

import app.base.wallet.config.WalletConfiguration;
import app.wallet.state.WalletStateMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ToggleStateFactory extends Lambda implements Function2 {
  public static final ToggleStateFactory INSTANCE = new ToggleStateFactory();

  public ToggleStateFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    v4.a.c.n.b scope = (v4.a.c.n.b) o;
    // Parameter 0 must be a Boolean. A null value fails when it is unboxed to boolean.
    boolean booleanValue = (Boolean) e.c.a.a.a.i(scope, "$receiver", (v4.a.c.k.a) o1,
        "<name for destructuring parameter 0>", Boolean.class, 0);
    // The flag goes to WalletStateMapper together with the WalletConfiguration looked up by class.
    return new WalletStateMapper((WalletConfiguration) scope.a(Reflection.getOrCreateKotlinClass(WalletConfiguration.class), null, null), booleanValue);
  }
}

/*
 * Wraps an already resolved router as Koin definition parameters, built only when the lookup
 * invokes it.
 */
package app.wallet.view.adapter;

import app.core.mvp.router.Router;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

public final class RouterProvider extends Lambda implements Function0 {
  public final Router router;

  public RouterProvider(Router router) {
    super(0);
    this.router = router;
  }

  @Override
  public Object invoke() {
    // The router is the only parameter, at index 0.
    return DefinitionParametersKt.parametersOf(this.router);
  }
}

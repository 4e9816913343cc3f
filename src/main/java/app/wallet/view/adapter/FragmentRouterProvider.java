package app.wallet.view.adapter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Carries the fragment and preload flag from the view parameters into the router lookup. Nothing runs
 * until invoke.
 */
public final class FragmentRouterProvider extends Lambda implements Function0 {
  public final Fragment fragment;
  public final boolean preloadEnabled;

  public FragmentRouterProvider(Fragment fragment, boolean preloadEnabled) {
    super(0);
    this.fragment = fragment;
    this.preloadEnabled = preloadEnabled;
  }

  @Override
  public Object invoke() {
    return DefinitionParametersKt.parametersOf(this.fragment, this.preloadEnabled);
  }
}

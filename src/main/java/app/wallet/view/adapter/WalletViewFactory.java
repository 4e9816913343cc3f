/*
 * Koin definition that builds the wallet CampaignFeedView. It reads four positional parameters and
 * resolves a router with the fragment and preload flag. It then resolves a WalletPresenter
 * parameterised by that router and a qualified ImageFetcher, and wires them through
 * AdapterConfigurator and ViewHolderFactories into a FeedAdapter. The router must be resolved
 * first, because the presenter lookup and the WalletView both use that same instance.
 */
package app.wallet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.levelup.whitelabel.app.ui.wallet.di.WLWalletModuleList;
import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import app.core.feature.wallet.presenter.WalletPresenter;
import app.core.mvp.router.Router;
import app.ui.ViewHolderFactories;
import app.ui.feed.FeedAdapter;
import app.ui.feed.ViewHolderFactory;
import app.ui.image.ImageFetcher;
import app.wallet.view.WalletView;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class WalletViewFactory extends Lambda implements Function2 {
  public final WalletModuleRegistrar module;

  public WalletViewFactory(WalletModuleRegistrar walletModuleRegistrar) {
    super(2);
    this.module = walletModuleRegistrar;
  }

  @Override
  public Object invoke(Object receiver, Object arguments) {
    Scope scope = (Scope) receiver;
    DefinitionParameters parameters = (DefinitionParameters) arguments;
    // Callers must pass fragment, inflater, container and preload flag in exactly this order,
    // because elementAt reads each by position.
    Fragment fragment = (Fragment) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Fragment.class));
    LayoutInflater layoutInflater = (LayoutInflater) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(LayoutInflater.class));
    ViewGroup viewGroup = (ViewGroup) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(ViewGroup.class));
    // The value is unboxed at once, so the fourth parameter must be a non-null Boolean.
    boolean preloadEnabled = (Boolean) parameters.elementAt(3, Reflection.getOrCreateKotlinClass(Boolean.class));
    WLWalletModuleList moduleList = this.module.moduleList;
    StringQualifier routerQualifier = WalletModuleList.routerQualifier;
    FragmentRouterProvider fragmentRouterProvider = new FragmentRouterProvider(fragment, preloadEnabled);
    // The provider holds off building the fragment-and-flag parameters until Koin asks for them.
    Router router = (Router) scope.get(Reflection.getOrCreateKotlinClass(Router.class), routerQualifier, fragmentRouterProvider);
    RouterProvider routerProvider = new RouterProvider(router);
    WalletPresenter presenter = (WalletPresenter) scope.get(Reflection.getOrCreateKotlinClass(WalletPresenter.class), null, routerProvider);
    ImageFetcher imageFetcher = (ImageFetcher) scope.get(Reflection.getOrCreateKotlinClass(ImageFetcher.class), WalletModuleList.imageFetcherQualifier, null);
    // Throws NullPointerException when the registrar was constructed with a null module list.
    Objects.requireNonNull(moduleList);
    EventForwarder actionListener = new EventForwarder(presenter);
    ViewHolderFactory viewHolderFactory = ViewHolderFactories.build(new AdapterConfigurator(imageFetcher, actionListener));
    // The view gets the same router and sends its navigation actions through it.
    return new WalletView(layoutInflater, viewGroup, new FeedAdapter(viewHolderFactory), router);
  }
}

package app.wallet.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.levelup.whitelabel.app.ui.wallet.di.WLWalletModuleList;
import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import app.core.feature.wallet.presenter.WalletPresenter;
import app.core.mvp.router.CampaignFeedViewModel;
import app.ui.ViewHolderFactories;
import app.ui.feed.FeedAdapter;
import app.ui.feed.ViewHolderFactory;
import app.ui.image.ImageFetcher;
import app.wallet.view.WalletView;

import java.util.Objects;

import o4.t.b.p;
import o4.t.c.k;
import o4.t.c.w;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Expects four parameters: index 0 Fragment, 1 LayoutInflater, 2 ViewGroup, 3 Boolean. The casts
 * depend on exactly this order.
 */
public final class WalletViewFactory extends k implements p {
  public final WalletModuleRegistrar module;

  public WalletViewFactory(WalletModuleRegistrar walletModuleRegistrar) {
    super(2);
    this.module = walletModuleRegistrar;
  }

  @Override
  public Object j(Object o, Object o1) {
    Scope scope = (Scope) o;
    DefinitionParameters parameters = (DefinitionParameters) o1;
    Fragment fragment = (Fragment) parameters.elementAt(0, w.a(Fragment.class));
    LayoutInflater layoutInflater = (LayoutInflater) parameters.elementAt(1, w.a(LayoutInflater.class));
    ViewGroup viewGroup = (ViewGroup) parameters.elementAt(2, w.a(ViewGroup.class));
    boolean booleanValue = (Boolean) parameters.elementAt(3, w.a(Boolean.class));
    WLWalletModuleList wLWalletModuleList = this.module.moduleList;
    WalletModuleList.Companion companion = WalletModuleList.Companion;
    StringQualifier routerQualifier = WalletModuleList.routerQualifier;
    FragmentRouterProvider fragmentRouterProvider = new FragmentRouterProvider(fragment, booleanValue);
    // The router is obtained first so that the presenter and the view receive the same instance.
    CampaignFeedViewModel campaignFeedViewModel = (CampaignFeedViewModel) scope.get(w.a(CampaignFeedViewModel.class), routerQualifier, fragmentRouterProvider);
    RouterProvider routerProvider = new RouterProvider(campaignFeedViewModel);
    // The presenter gets the router through RouterProvider instead of looking it up again.
    WalletPresenter presenter = (WalletPresenter) scope.get(w.a(WalletPresenter.class), null, routerProvider);
    ImageFetcher imageFetcher = (ImageFetcher) scope.get(w.a(ImageFetcher.class), WalletModuleList.imageFetcherQualifier, null);
    // Throws NullPointerException if the registrar was built with a null module list. The list is
    // otherwise unused here.
    Objects.requireNonNull(wLWalletModuleList);
    EventForwarder actionListener = new EventForwarder(presenter);
    ViewHolderFactory viewHolderFactory = ViewHolderFactories.build(new AdapterConfigurator(imageFetcher, actionListener));
    return new WalletView(layoutInflater, viewGroup, new FeedAdapter(viewHolderFactory), campaignFeedViewModel);
  }
}

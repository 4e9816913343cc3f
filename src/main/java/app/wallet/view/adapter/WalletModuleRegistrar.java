package app.wallet.view.adapter;

import com.example.levelup.whitelabel.app.ui.wallet.di.WLWalletModuleList;
import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import app.core.mvp.state.ViewStateMapper;
import app.core.mvp.view.CampaignFeedView;

import o4.n;
import o4.t.b.l;
import o4.t.c.j;
import o4.t.c.k;
import o4.t.c.w;

/**
 * Registers the wallet state mapper under ViewStateMapper and the wallet view under
 * CampaignFeedView. Each has its own WalletModuleList qualifier.
 */
public final class WalletModuleRegistrar extends k implements l {
  public final WLWalletModuleList moduleList;

  public WalletModuleRegistrar(WLWalletModuleList wLWalletModuleList) {
    super(1);
    this.moduleList = wLWalletModuleList;
  }

  @Override
  public Object invoke(Object o) {
    v4.a.c.j.a module = (v4.a.c.j.a) o;
    j.e(module, "$receiver");
    WalletModuleList.Companion companion = WalletModuleList.Companion;
    v4.a.c.l.b qualifier = WalletModuleList.stateMapperQualifier;
    ToggleStateFactory toggleStateFactory = ToggleStateFactory.INSTANCE;
    v4.a.c.f.d options = module.a(false, false);
    v4.a.c.l.a scopeQualifier = module.c;
    o4.p.j secondaryTypes = o4.p.j.a_4;
    v4.a.c.f.c kind = v4.a.c.f.c.Factory;
    v4.a.c.f.a stateMapperDefinition = new v4.a.c.f.a<>(scopeQualifier, w.a(ViewStateMapper.class), qualifier, toggleStateFactory, kind, secondaryTypes, options, null, 128);
    k4.a.c0.a.c(module.f, stateMapperDefinition);
    v4.a.c.l.b viewQualifier = WalletModuleList.viewQualifier;
    // Receives this registrar so that the view creator can reach moduleList.
    WalletViewFactory walletViewFactory = new WalletViewFactory(this);
    v4.a.c.f.d viewOptions = module.a(false, false);
    v4.a.c.l.a viewScopeQualifier = module.c;
    // Reuses the Factory kind and empty secondary types from the state mapper. Only the type,
    // qualifier, creator and options differ.
    v4.a.c.f.a viewDefinition = new v4.a.c.f.a<>(viewScopeQualifier, w.a(CampaignFeedView.class), viewQualifier, walletViewFactory, kind, secondaryTypes, viewOptions, null, 128);
    k4.a.c0.a.c(module.f, viewDefinition);
    return n.a;
  }
}

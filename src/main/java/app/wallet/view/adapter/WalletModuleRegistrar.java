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

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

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
    Module module = (Module) o;
    j.e(module, "$receiver");
    WalletModuleList.Companion companion = WalletModuleList.Companion;
    StringQualifier qualifier = WalletModuleList.stateMapperQualifier;
    ToggleStateFactory toggleStateFactory = ToggleStateFactory.INSTANCE;
    Options options = module.makeOptions(false, false);
    Qualifier scopeQualifier = module.rootScope;
    o4.p.j secondaryTypes = o4.p.j.a_4;
    Kind kind = Kind.Factory;
    BeanDefinition stateMapperDefinition = new BeanDefinition<>(scopeQualifier, w.a(ViewStateMapper.class), qualifier, toggleStateFactory, kind, secondaryTypes, options, null, 128);
    ModuleKt.addDefinition(module.definitions, stateMapperDefinition);
    StringQualifier viewQualifier = WalletModuleList.viewQualifier;
    // Receives this registrar so that the view creator can reach moduleList.
    WalletViewFactory walletViewFactory = new WalletViewFactory(this);
    Options viewOptions = module.makeOptions(false, false);
    Qualifier viewScopeQualifier = module.rootScope;
    // Reuses the Factory kind and empty secondary types from the state mapper. Only the type,
    // qualifier, creator and options differ.
    BeanDefinition viewDefinition = new BeanDefinition<>(viewScopeQualifier, w.a(CampaignFeedView.class), viewQualifier, walletViewFactory, kind, secondaryTypes, viewOptions, null, 128);
    ModuleKt.addDefinition(module.definitions, viewDefinition);
    return n.a;
  }
}

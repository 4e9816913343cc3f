package app.wallet.view.adapter;

import com.example.levelup.whitelabel.app.ui.wallet.di.WLWalletModuleList;
import com.meldelia.levelup.ui.screen.wallet.di.WalletModuleList;

import app.core.mvp.state.ViewStateMapper;
import app.core.mvp.view.CampaignFeedView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the wallet state mapper under ViewStateMapper and the wallet view under
 * CampaignFeedView. Each has its own WalletModuleList qualifier.
 */
public final class WalletModuleRegistrar extends Lambda implements Function1 {
  public final WLWalletModuleList moduleList;

  public WalletModuleRegistrar(WLWalletModuleList wLWalletModuleList) {
    super(1);
    this.moduleList = wLWalletModuleList;
  }

  @Override
  public Object invoke(Object o) {
    v4.a.c.j.a module = (v4.a.c.j.a) o;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    WalletModuleList.Companion companion = WalletModuleList.Companion;
    v4.a.c.l.b qualifier = WalletModuleList.stateMapperQualifier;
    ToggleStateFactory toggleStateFactory = ToggleStateFactory.INSTANCE;
    v4.a.c.f.d options = module.a(false, false);
    v4.a.c.l.a scopeQualifier = module.c;
    List secondaryTypes = CollectionsKt.emptyList();
    v4.a.c.f.c kind = v4.a.c.f.c.Factory;
    v4.a.c.f.a stateMapperDefinition = new v4.a.c.f.a<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier, toggleStateFactory, kind, secondaryTypes, options, null, 128);
    k4.a.c0.a.c(module.f, stateMapperDefinition);
    v4.a.c.l.b viewQualifier = WalletModuleList.viewQualifier;
    // Receives this registrar so that the view creator can reach moduleList.
    WalletViewFactory walletViewFactory = new WalletViewFactory(this);
    v4.a.c.f.d viewOptions = module.a(false, false);
    v4.a.c.l.a viewScopeQualifier = module.c;
    // Reuses the Factory kind and empty secondary types from the state mapper. Only the type,
    // qualifier, creator and options differ.
    v4.a.c.f.a viewDefinition = new v4.a.c.f.a<>(viewScopeQualifier, Reflection.getOrCreateKotlinClass(CampaignFeedView.class), viewQualifier, walletViewFactory, kind, secondaryTypes, viewOptions, null, 128);
    k4.a.c0.a.c(module.f, viewDefinition);
    return Unit.INSTANCE;
  }
}

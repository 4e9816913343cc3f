/*
 * Registers two Koin factory definitions in the root scope of the module it receives. The first is
 * a ViewStateMapper under WalletModuleList.stateMapperQualifier, produced by
 * WalletStateMapperFactory.INSTANCE. The second is a CampaignFeedView under
 * WalletModuleList.viewQualifier, produced by a WalletViewFactory. The view factory holds this
 * registrar so it can read moduleList each time a view is resolved.
 */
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

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public final class WalletModuleRegistrar extends Lambda implements Function1 {
  /**
   * WalletViewFactory checks this for null on each view creation; nothing checks it here.
   */
  public final WLWalletModuleList moduleList;

  public WalletModuleRegistrar(WLWalletModuleList moduleList) {
    super(1);
    this.moduleList = moduleList;
  }

  @Override
  public Object invoke(Object receiver) {
    Module module = (Module) receiver;
    Intrinsics.checkNotNullParameter(module, "$receiver");
    StringQualifier qualifier = WalletModuleList.stateMapperQualifier;
    WalletStateMapperFactory stateMapperFactory = WalletStateMapperFactory.INSTANCE;
    Options options = module.makeOptions(false, false);
    Qualifier scopeQualifier = module.rootScope;
    List secondaryTypes = CollectionsKt.emptyList();
    // Both definitions share the Factory kind and the empty secondary type list, but each gets its
    // own Options.
    Kind kind = Kind.Factory;
    BeanDefinition stateMapperDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(ViewStateMapper.class), qualifier, stateMapperFactory, kind, secondaryTypes, options, null, 128);
    ModuleKt.addDefinition(module.definitions, stateMapperDefinition);
    StringQualifier viewQualifier = WalletModuleList.viewQualifier;
    // Built once per registration and holding this registrar, so later view lookups see this
    // moduleList.
    WalletViewFactory walletViewFactory = new WalletViewFactory(this);
    Options viewOptions = module.makeOptions(false, false);
    Qualifier viewScopeQualifier = module.rootScope;
    BeanDefinition viewDefinition = new BeanDefinition<>(viewScopeQualifier, Reflection.getOrCreateKotlinClass(CampaignFeedView.class), viewQualifier, walletViewFactory, kind, secondaryTypes, viewOptions, null, 128);
    ModuleKt.addDefinition(module.definitions, viewDefinition);
    return Unit.INSTANCE;
  }
}

package lib.whitelabel.app.ui.screen.modules.wallet.di

import app.wallet.view.adapter.WalletModuleRegistrar
import com.example.levelup.whitelabel.app.ui.wallet.di.WLWalletModuleList
import org.koin.core.module.Module

/** The white-label wallet's module body for its module list, as the module DSL takes it. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun WalletModuleDeclaration(moduleList: WLWalletModuleList) = WalletModuleRegistrar(moduleList) as Module.() -> Unit

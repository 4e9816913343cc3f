package lib.whitelabel.app.ui.screen.modules.home.di

import app.wallet.module.ScreenModuleRegistrar
import org.koin.core.module.Module

/** The white-label home screen's module body, as the module DSL takes it. */
@Suppress("UNCHECKED_CAST")
val HomeScreenModuleDeclaration = ScreenModuleRegistrar.INSTANCE as Module.() -> Unit

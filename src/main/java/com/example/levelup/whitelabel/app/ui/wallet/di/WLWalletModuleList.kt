/*
 * Supplies one Koin module built from a wallet declaration given this list, with override enabled
 * so its definitions can replace existing ones.
 */
package com.example.levelup.whitelabel.app.ui.wallet.di

import lib.client.sdk.di.ModuleList
import lib.whitelabel.app.ui.screen.modules.wallet.di.WalletModuleDeclaration
import org.koin.core.module.Module
import org.koin.dsl.module

class WLWalletModuleList : ModuleList {
    override fun getModules(): List<Module> {
        return listOf(module(override = true, moduleDeclaration = WalletModuleDeclaration(this)))
    }
}

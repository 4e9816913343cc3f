/*
 * Supplies one Koin module built from the home screen declaration with override enabled, so its
 * definitions can replace ones already registered.
 */
package com.example.levelup.whitelabel.app.ui.home.di

import lib.client.sdk.di.ModuleList
import lib.whitelabel.app.ui.screen.modules.home.di.HomeScreenModuleDeclaration
import org.koin.core.module.Module
import org.koin.dsl.module

class WLHomeScreenModuleList : ModuleList {
    override fun getModules(): List<Module> {
        return listOf(module(override = true, moduleDeclaration = HomeScreenModuleDeclaration))
    }
}

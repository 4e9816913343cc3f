package lib.client.sdk.di

import org.koin.core.module.Module

/** The Koin modules of one of the SDK's screens. */
interface ModuleList {
    fun getModules(): List<Module>
}

// Stand-in for Koin's KoinApplication: the started Koin and the modules loaded into it.
package org.koin.core

import org.koin.core.module.Module

class KoinApplication(val koin: Koin) {
    fun modules(modules: List<Module>): KoinApplication = apply { koin.loadModules(modules) }
}

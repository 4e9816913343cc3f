// Stand-in for Koin's startKoin over the global context in stubs/v4/a/c/e.
package org.koin.core.context

import org.koin.core.Koin
import org.koin.core.module.Module

class KoinApplication(val koin: Koin) {
    fun modules(modules: List<Module>): KoinApplication = apply { koin.loadModules(modules) }
}

fun startKoin(declaration: KoinApplication.() -> Unit): KoinApplication {
    val application = KoinApplication(Koin())
    v4.a.c.e.a.a.start(application.koin)
    application.declaration()
    return application
}

fun stopKoin() = v4.a.c.e.a.a.stop()

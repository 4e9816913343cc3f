// Stand-in for Koin's startKoin and stopKoin over the global context.
package org.koin.core.context

import org.koin.core.Koin
import org.koin.core.KoinApplication

fun startKoin(declaration: KoinApplication.() -> Unit): KoinApplication {
    val application = KoinApplication(Koin())
    GlobalContext.INSTANCE.start(application.koin)
    application.declaration()
    return application
}

fun stopKoin() = GlobalContext.INSTANCE.stop()

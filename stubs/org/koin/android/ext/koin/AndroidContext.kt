// Stand-in for Koin Android's context declaration: the application (or context) given at start
// is what definitions that need the Android context receive.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.context.KoinApplication
import org.koin.core.module.Module
import org.koin.core.scope.Scope

fun KoinApplication.androidContext(context: Context): KoinApplication {
    val module = Module(false, false)
    val definition = if (context is Application) {
        v4.a.c.f.a<Any>(module.c, Application::class, null, v4.a.a.b.a.a(context), v4.a.c.f.c.Single,
            listOf(Context::class), module.a(false, false), null, 128)
    } else {
        v4.a.c.f.a<Any>(module.c, Context::class, null, v4.a.a.b.a.b(context), v4.a.c.f.c.Single,
            emptyList<Any>(), module.a(false, false), null, 128)
    }
    k4.a.c0.a.c(module.f, definition)
    koin.loadModules(listOf(module))
    return this
}

/** The Android context that was declared at start; without one, the missing-context error. */
fun Scope.androidContext(): Context =
    getOrNull(Context::class, null, null) as Context?
        ?: throw v4.a.a.a.a("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")

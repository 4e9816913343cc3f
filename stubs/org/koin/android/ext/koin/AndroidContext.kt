// Stand-in for Koin Android's context declaration: the application (or context) given at start
// is what definitions that need the Android context receive.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.scope.Scope

fun KoinApplication.androidContext(context: Context): KoinApplication {
    val module = Module(false, false)
    val definition = if (context is Application) {
        BeanDefinition<Any>(module.rootScope, Application::class, null, AndroidApplicationDefinition(context), Kind.Single,
            listOf(Context::class), module.makeOptions(false, false), null, 128)
    } else {
        BeanDefinition<Any>(module.rootScope, Context::class, null, AndroidContextDefinition(context), Kind.Single,
            emptyList<Any>(), module.makeOptions(false, false), null, 128)
    }
    module.definitions.addDefinition(definition)
    koin.loadModules(listOf(module))
    return this
}

/** The Android context that was declared at start; without one, the missing-context error. */
fun Scope.androidContext(): Context =
    getOrNull(Context::class, null, null) as Context?
        ?: throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")

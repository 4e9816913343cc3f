// Stand-in for Koin Android's ComponentCallbacks extensions: an activity or fragment gets its
// definitions from the started Koin.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun ComponentCallbacks.getKoin(): Koin = GlobalContext.INSTANCE.get()

inline fun <reified T : Any> ComponentCallbacks.get(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
    getKoin().get(T::class, qualifier, parameters) as T

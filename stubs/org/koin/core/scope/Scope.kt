// Stand-in for Koin's reified Scope.get().
package org.koin.core.scope

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Delegates by the reified class, then casts.
 */
inline fun <reified T : Any> Scope.get(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
    get(T::class, qualifier, parameters) as T

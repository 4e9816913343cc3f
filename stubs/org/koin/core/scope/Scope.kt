// Stand-in for Koin's Scope name and its get() over the scope in stubs/v4/a/c/n.
package org.koin.core.scope

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias Scope = v4.a.c.n.b

inline fun <reified T : Any> Scope.get(qualifier: Qualifier? = null, noinline parameters: ParametersDefinition? = null): T =
    a(T::class, qualifier, parameters) as T

// Stand-in for Koin's parameter names over stubs/v4/a/c/k.
package org.koin.core.parameter

typealias DefinitionParameters = v4.a.c.k.a
typealias ParametersDefinition = () -> DefinitionParameters

fun parametersOf(vararg values: Any?): DefinitionParameters = DefinitionParameters(*values)

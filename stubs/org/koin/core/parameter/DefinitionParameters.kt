// Stand-in for Koin's parametersOf and its parameters function type.
package org.koin.core.parameter

typealias ParametersDefinition = () -> DefinitionParameters

fun parametersOf(vararg values: Any?): DefinitionParameters = DefinitionParameters(*values)

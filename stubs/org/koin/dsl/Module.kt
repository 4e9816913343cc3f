// Stand-in for Koin's module DSL.
package org.koin.dsl

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias ModuleDeclaration = Module.() -> Unit

fun module(createdAtStart: Boolean = false, override: Boolean = false, moduleDeclaration: ModuleDeclaration): Module =
    Module(createdAtStart, override).apply(moduleDeclaration)

/**
 * Unlike real Koin, single and factory here take no override argument, so only the module's
 * override flag allows a replacement.
 */
inline fun <reified T : Any> Module.single(qualifier: Qualifier? = null, createdAtStart: Boolean = false, noinline definition: Scope.(DefinitionParameters) -> T) =
    declare(T::class.java, qualifier, Kind.Single, makeOptions(false, createdAtStart), definition)

inline fun <reified T : Any> Module.factory(qualifier: Qualifier? = null, noinline definition: Scope.(DefinitionParameters) -> T) =
    declare(T::class.java, qualifier, Kind.Factory, makeOptions(false, false), definition)

fun <T : Any> Module.declare(type: Class<T>, qualifier: Qualifier?, kind: Kind, options: Options, definition: Scope.(DefinitionParameters) -> T) {
    val creator = object : Function2<Scope, DefinitionParameters, T> {
        override fun invoke(first: Scope, second: DefinitionParameters): T = first.definition(second)
    }
    definitions.addDefinition(BeanDefinition<T>(rootScope, type.kotlin, qualifier, creator, kind, emptyList<Any>(), options, null, 128))
}

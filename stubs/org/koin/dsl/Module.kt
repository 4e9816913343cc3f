// Stand-in for Koin's module DSL over the container in stubs/v4/a/c.
package org.koin.dsl

import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias ModuleDeclaration = Module.() -> Unit

fun module(createdAtStart: Boolean = false, override: Boolean = false, moduleDeclaration: ModuleDeclaration): Module =
    Module(createdAtStart, override).apply(moduleDeclaration)

inline fun <reified T : Any> Module.single(qualifier: Qualifier? = null, createdAtStart: Boolean = false, noinline definition: Scope.(DefinitionParameters) -> T) =
    declare(T::class.java, qualifier, v4.a.c.f.c.Single, a(false, createdAtStart), definition)

inline fun <reified T : Any> Module.factory(qualifier: Qualifier? = null, noinline definition: Scope.(DefinitionParameters) -> T) =
    declare(T::class.java, qualifier, v4.a.c.f.c.Factory, a(false, false), definition)

fun <T : Any> Module.declare(type: Class<T>, qualifier: Qualifier?, kind: v4.a.c.f.c, options: v4.a.c.f.d, definition: Scope.(DefinitionParameters) -> T) {
    val creator = object : Function2<Scope, DefinitionParameters, T> {
        override fun invoke(first: Scope, second: DefinitionParameters): T = first.definition(second)
    }
    k4.a.c0.a.c(f, v4.a.c.f.a<T>(c, type.kotlin, qualifier, creator, kind, emptyList<Any>(), options, null, 128))
}

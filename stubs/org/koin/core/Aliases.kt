// Stand-in names of Koin (org.koin.*) over the one container in stubs/v4/a/c: the Kotlin DSL
// that the app's modules are written in.
@file:JvmName("KoinAliases")
package org.koin.core

typealias Koin = v4.a.c.a

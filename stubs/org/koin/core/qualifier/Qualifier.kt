// Stand-in for Koin's qualifier names over the qualifiers in stubs/v4/a/c/l.
package org.koin.core.qualifier

typealias Qualifier = v4.a.c.l.a
typealias StringQualifier = v4.a.c.l.b

fun named(name: String): StringQualifier = StringQualifier(name)

// Stand-in for Koin's named qualifier.
package org.koin.core.qualifier

fun named(name: String): StringQualifier = StringQualifier(name)

// Stand-in for Koin's getScopeId: the runtime class name and the identity hash.
package org.koin.core.component

fun <T : Any> T.getScopeId(): String = javaClass.name + "@" + System.identityHashCode(this)

// Stand-in for Koin Android's view-model resolution: a view model is made by its definition once
// per owner's store (by class and qualifier) and kept there until the store is cleared.
package org.koin.androidx.viewmodel

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

typealias ViewModelOwnerDefinition = () -> ViewModelOwner

fun <T : ViewModel> Scope.getViewModel(qualifier: Qualifier?, owner: ViewModelOwnerDefinition, clazz: Class<T>,
    parameters: ParametersDefinition?): T {
    val store = owner().store
    val key = if (qualifier == null) clazz.name else "$qualifier:${clazz.name}"
    return clazz.cast(store.get(key) ?: (get(clazz.kotlin, qualifier, parameters) as T).also { store.put(key, it) })
}

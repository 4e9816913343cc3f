package app.di

import client.sdk.app.di.ModuleListProvider
import kotlin.reflect.KClass
import lib.client.sdk.di.ModuleList
import org.koin.core.module.Module

/**
 * The module lists that the app registers for the SDK's screen module lists, by the SDK list's class. Each SDK
 * list's modules load first and the registered list's after them, so that its definitions override the SDK's.
 */
class ModuleListRegistry {
    @JvmField
    val factories: MutableMap<KClass<*>, ModuleListProvider> = LinkedHashMap()

    fun modules(lists: List<ModuleList>): List<Module> = lists.flatMap { list ->
        list.getModules() + (factories[list::class]?.moduleList?.getModules() ?: emptyList())
    }
}

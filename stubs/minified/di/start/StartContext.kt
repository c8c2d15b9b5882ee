// Invented Koin names: StartContext is org.koin.core.KoinApplication; registerModules is
// Koin.loadModules; second reads the instance registry and its definitions map.
@file:OptIn(KoinInternalApi::class)
package di.start

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

typealias StartContext = KoinApplication

fun Koin.registerModules(modules: List<Module>, allowOverride: Boolean) = loadModules(modules, allowOverride)

val Koin.second: InstanceRegistry get() = instanceRegistry

val InstanceRegistry.second: Map<String, InstanceFactory<*>> get() = instances

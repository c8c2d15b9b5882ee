// Invented Koin name: ModuleOptions is org.koin.core.module.Module.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di.module

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

typealias ModuleOptions = Module

val Module.children: MutableList<Module> get() = includedModules

val Module.createdAtStart: Boolean get() = _createdAtStart

// Only single factories are created at start.
fun Module.markCreatedAtStart(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory as SingleInstanceFactory<*>)

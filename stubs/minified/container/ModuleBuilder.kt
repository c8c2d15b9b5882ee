// Invented Koin name: ModuleBuilder is org.koin.core.module.Module.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package container

import org.koin.core.annotation.KoinInternalApi
import Rh.c
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

typealias ModuleBuilder = Module

val Module.createdAtStart: Boolean get() = _createdAtStart

fun Module.saveMapping(mapping: String, factory: InstanceFactory<*>) = c(mapping, factory)

// Minified Koin name: Rh.a_2 is org.koin.core.module.Module.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Rh

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

typealias a_2 = Module

val Module.a: Boolean get() = _createdAtStart

fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

// Koin holds only single factories here; callers add them typed as InstanceFactory.
@Suppress("UNCHECKED_CAST")
val Module.c: MutableSet<InstanceFactory<*>> get() = eagerInstances as MutableSet<InstanceFactory<*>>

fun Module.c(mapping: String, factory: InstanceFactory<*>) = saveMapping(mapping, factory)

val Module.f: MutableList<Module> get() = includedModules

fun Module.b(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)

// Minified Koin name: Mh.a_2 is org.koin.core.context.GlobalContext.
@file:OptIn(KoinInternalApi::class)
package Mh

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.registry.ScopeRegistry

object a_2 {
    val b: Koin? get() = GlobalContext.getOrNull()
}

val Koin.b: ScopeRegistry get() = scopeRegistry

// Minified Koin name: Uh.a_2 is org.koin.core.registry.ScopeRegistry.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Uh

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

typealias a_2 = ScopeRegistry

val ScopeRegistry.Companion.c: Qualifier get() = rootScopeQualifier

val ScopeRegistry.b: Scope get() = rootScope

// Invented Koin name: Qualifiers.rootQualifier is ScopeRegistry.rootScopeQualifier.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package di.registry

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

object Qualifiers {
    val rootQualifier: Qualifier get() = ScopeRegistry.rootScopeQualifier
}

// Invented Koin name: CoreQualifiers.rootQualifier is ScopeRegistry.rootScopeQualifier.
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package scope

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

object CoreQualifiers {
    val rootQualifier: Qualifier get() = ScopeRegistry.rootScopeQualifier
}

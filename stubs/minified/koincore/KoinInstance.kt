// Invented Koin name: KoinInstance is org.koin.core.Koin; rootScope is its scope registry's root scope.
@file:OptIn(KoinInternalApi::class)
package koincore

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

typealias KoinInstance = Koin

val Koin.rootScope: Scope get() = scopeRegistry.rootScope

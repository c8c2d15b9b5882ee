// Invented Koin name: KoinInstance is org.koin.core.Koin; rootScope is its scope registry's root scope;
// get(qualifier, parameters, clazz) is Scope.get with the class last.
@file:OptIn(KoinInternalApi::class)
package koincore

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias KoinInstance = Koin

val Koin.rootScope: Scope get() = scopeRegistry.rootScope

fun <T> Scope.get(qualifier: Qualifier?, parameters: ParametersDefinition?, clazz: KClass<*>): T = get(clazz, qualifier, parameters)

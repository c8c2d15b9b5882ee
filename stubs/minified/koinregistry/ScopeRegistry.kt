// Invented Koin name: koinregistry.ScopeRegistry is org.koin.core.registry.ScopeRegistry.
package koinregistry

typealias ScopeRegistry = org.koin.core.registry.ScopeRegistry

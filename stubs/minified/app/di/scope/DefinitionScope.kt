// Invented Koin name: DefinitionScope is org.koin.core.scope.Scope.
package app.di.scope

typealias DefinitionScope = org.koin.core.scope.Scope

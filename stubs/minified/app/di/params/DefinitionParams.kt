// Invented Koin name: DefinitionParams is org.koin.core.parameter.ParametersHolder.
package app.di.params

typealias DefinitionParams = org.koin.core.parameter.ParametersHolder

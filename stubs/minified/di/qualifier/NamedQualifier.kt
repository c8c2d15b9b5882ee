// Invented Koin name: NamedQualifier is org.koin.core.qualifier.Qualifier.
package di.qualifier

typealias NamedQualifier = org.koin.core.qualifier.Qualifier

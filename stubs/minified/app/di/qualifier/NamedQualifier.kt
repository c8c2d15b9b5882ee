// Invented Koin name: NamedQualifier is org.koin.core.qualifier.StringQualifier.
package app.di.qualifier

typealias NamedQualifier = org.koin.core.qualifier.StringQualifier

// Minified Koin name: Oh.b_2 is org.koin.core.error.DefinitionParameterException.
package Oh

typealias b_2 = org.koin.core.error.DefinitionParameterException

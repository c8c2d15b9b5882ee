// Invented Koin name: qualifier.Qualifier is org.koin.core.qualifier.Qualifier; built from a name it
// is a StringQualifier.
package qualifier

import org.koin.core.qualifier.StringQualifier

typealias Qualifier = org.koin.core.qualifier.Qualifier

fun Qualifier(value: String): Qualifier = StringQualifier(value)

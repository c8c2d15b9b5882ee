// Minified Koin name: Th.a_2 is org.koin.core.qualifier.StringQualifier, used as Qualifier.
package Th

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier

typealias a_2 = Qualifier

fun a_2(value: String): Qualifier = StringQualifier(value)

val Qualifier.a: String get() = value

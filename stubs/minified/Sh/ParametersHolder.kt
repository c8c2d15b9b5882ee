// Minified Koin name: Sh.a_2 is org.koin.core.parameter.ParametersHolder.
package Sh

import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

typealias a_2 = ParametersHolder

fun ParametersHolder.a(clazz: KClass<*>): Any? = getOrNull(clazz)

val ParametersHolder.a: List<Any?> get() = values

// Minified Koin name: Vh.b_2 is org.koin.core.scope.Scope; the minifier put the get arguments in reverse order.
package Vh

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

typealias b_2 = Scope

fun Scope.a(parameters: ParametersDefinition?, qualifier: Qualifier?, clazz: KClass<*>): Any = get(clazz, qualifier, parameters)

fun Scope.c(parameters: ParametersDefinition?, qualifier: Qualifier?, clazz: KClass<*>): Any? = getOrNull(clazz, qualifier, parameters)

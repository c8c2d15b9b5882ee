// Minified Koin name: Jh.a_2 is org.koin.viewmodel.factory.KoinViewModelFactory.
package Jh

typealias a_2 = org.koin.viewmodel.factory.KoinViewModelFactory

// The callers hold the class and the parameters untyped.
@Suppress("UNCHECKED_CAST")
fun a_2(
    kClass: kotlin.reflect.KClass<*>,
    scope: org.koin.core.scope.Scope,
    qualifier: org.koin.core.qualifier.Qualifier?,
    params: (() -> Any?)?,
): org.koin.viewmodel.factory.KoinViewModelFactory = org.koin.viewmodel.factory.KoinViewModelFactory(
    kClass as kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>, scope, qualifier, params as org.koin.core.parameter.ParametersDefinition?,
)

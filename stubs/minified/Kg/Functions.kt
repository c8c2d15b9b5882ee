// Minified Kotlin names: Kg.* are kotlin.jvm.functions.FunctionN, by arity.
package Kg

typealias a_2 = () -> Any?

typealias d_2 = (Any?) -> Any?

typealias f_2 = (Any?, Any?) -> Any?

typealias Function2 = (Any?, Any?) -> Any?

typealias ComposableFunction = (Any?, Any?, Any?) -> Any?

typealias h_2 = (Any?, Any?, Any?, Any?) -> Any?

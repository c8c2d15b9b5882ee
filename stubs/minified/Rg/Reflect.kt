// Minified Kotlin names: Rg.* are kotlin.reflect types.
package Rg

typealias d_2<T> = kotlin.reflect.KClass<T>

typealias u_2 = kotlin.reflect.KVariance

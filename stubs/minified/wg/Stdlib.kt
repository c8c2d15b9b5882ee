// Minified Kotlin names: wg.* are kotlin.* types.
package wg

typealias Unit = kotlin.Unit

typealias F_2 = kotlin.Unit

typealias q_2 = Lazy<*>

typealias j_2 = LazyThreadSafetyMode

typealias l_2<A, B> = Pair<A, B>

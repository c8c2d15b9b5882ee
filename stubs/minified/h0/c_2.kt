// Minified name of Compose's ComposableLambda (runtime), built with the minified argument order.
package h0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias c_2 = ComposableLambda

/** Pseudo name of the same type. */
typealias ComposableLambdaHolder = ComposableLambda

fun c_2(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

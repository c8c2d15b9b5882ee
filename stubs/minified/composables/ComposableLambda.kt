// Invented name for ComposableLambda and composableLambdaInstance.
package composables

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/**
 * Takes block before tracked, unlike composableLambdaInstance.
 */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

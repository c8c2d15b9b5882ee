// Invented names for ComposableLambda, composableLambdaInstance and rememberComposableLambda.
package blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableBlock = ComposableLambda

/**
 * Takes block before tracked, unlike composableLambdaInstance(key, tracked, block).
 */
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

object ComposableBlocks {
    /** rememberComposableLambda(key, true, block). */
    @JvmStatic
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda = lambdas.rememberLambda(key, block, composer)
}

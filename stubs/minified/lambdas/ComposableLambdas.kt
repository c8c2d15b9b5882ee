// Invented names for Compose's ComposableLambda (runtime) and the calls that make one.
@file:Suppress("UNCHECKED_CAST")

package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

object ComposableLambdas {
    /** composableLambda(composer, key, tracked = true, block). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    // The tracked flag is always true in both remember and rememberComposableLambda, where the
    // library's rememberComposableLambda takes it as an argument.
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = rememberLambda(key, block, composer)

    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberLambda(key, block, composer)
}

/** rememberComposableLambda(key, tracked = true, block) with an explicit composer. */
fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
    val body: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
    return (body as (Composer, Int) -> ComposableLambda)(composer, 0)
}

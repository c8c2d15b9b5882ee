// Minified ComposableLambdaKt (runtime): rememberComposableLambda with an explicit composer.
@file:Suppress("UNCHECKED_CAST")

package h0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Unlike rememberComposableLambda's own arguments, tracked is fixed to true and changed to 0.
 */
object d_2 {
    @JvmStatic
    fun e(key: Int, block: Any, composer: Composer): ComposableLambda {
        val body: @Composable () -> ComposableLambda = { rememberComposableLambda(key, true, block) }
        return (body as (Composer, Int) -> ComposableLambda)(composer, 0)
    }
}

package app.accounts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Forwards to [content]: kind 0 passes the padding and flag on,
 * any other kind calls it without arguments.
 */
class ToggleContentLambda(
    private val content: Any,
    private val kind: Int,
) {

    /**
     * Kind 0 requires first to be PaddingValues and second a Boolean, or a ClassCastException is
     * thrown. Any other kind ignores both arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> (content as @Composable (PaddingValues, Boolean) -> Unit)(first as PaddingValues, second as Boolean)
            else -> (content as @Composable () -> Unit)()
        }
    }
}

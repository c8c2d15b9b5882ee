/*
 * Supplies lazy-list item bodies that each draw a single vertical Spacer sized from the theme's
 * spacing dimension, and the companion keeps one shared instance per variant constant so callers
 * reuse them instead of building new ones.
 */
package app.settings.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalDimens

/** Lazy list item that only adds a vertical gap of the theme spacing. */
class PaddedItemContent(val variant: Int) {

    /**
     * Every branch emits the same Spacer, including the else branch taken for TERTIARY and any
     * unknown value, so the variant never changes what is drawn.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        when (variant) {
            PRIMARY -> {
                Spacer(Modifier.height(LocalDimens.current.spacing))
            }

            SECONDARY -> {
                Spacer(Modifier.height(LocalDimens.current.spacing))
            }

            else -> {
                Spacer(Modifier.height(LocalDimens.current.spacing))
            }
        }
    }

    companion object
    {
        const val PRIMARY = 0
        const val SECONDARY = 1
        const val TERTIARY = 2

        val primary = PaddedItemContent(PRIMARY)
        val secondary = PaddedItemContent(SECONDARY)
        val tertiary = PaddedItemContent(TERTIARY)
    }
}

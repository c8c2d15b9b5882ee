// Invented name for foundation's interaction state readers.
package focusstate

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import minified.composeValue

/**
 * Ignores changed, which a compiled call to collectIsFocusedAsState would pass on.
 */
object FocusedState {
    /** InteractionSource.collectIsFocusedAsState(). */
    @JvmStatic
    fun collectIsFocusedAsState(source: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
        composeValue(composer) { source.collectIsFocusedAsState() }
}

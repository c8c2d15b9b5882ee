// Invented name for foundation's collectIsPressedAsState with an explicit composer.
package pressstate

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import minified.composeValue

object PressedState {
    @JvmStatic
    fun collectIsPressedAsState(interactionSource: InteractionSource, composer: Composer): State<Boolean> =
        composeValue(composer) { interactionSource.collectIsPressedAsState() }
}

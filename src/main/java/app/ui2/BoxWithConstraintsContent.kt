/*
 * Draws a transparent circular icon button whose scale follows sizeState and whose ripple is sized
 * from the width that BoxWithConstraints measures. The scale is read inside a GraphicsLayerAction
 * of kind 0 at layer time rather than during composition, and ButtonContent fills the button with
 * either a spinner or the icon.
 */
package app.ui2

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
internal fun BoxWithConstraintsContent(
    modifier: Modifier,
    sizeState: State<Float>,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
    contentPadding: PaddingValues,
    contentColor: Color,
    icon: ImageVector
) {
    BoxWithConstraints {
        // Keyed on sizeState, so the same layer block is reused until a different State object is
        // passed.
        val itemContent = remember(sizeState) { GraphicsLayerAction(0, sizeState) }
        // The one interactionSource drives both the Button and the explicit indication; for
        // example, a 96 dp wide box gives a ripple radius of 48 dp. Zero padding and transparent
        // containers leave only the spinner or icon visible, with contentPadding applied inside
        // ButtonContent.
        Button(
            onClick = onClick,
            // Ripple covers the whole width of the box
            modifier = modifier
                .graphicsLayer(itemContent)
                .indication(
                    interactionSource,
                    ripple(radius = maxWidth / 2, color = MaterialTheme.colorScheme.secondary)
                ),
            enabled = isEnabled,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent
            ),
            contentPadding = PaddingValues(0.dp),
            interactionSource = interactionSource
        ) {
            ButtonContent(isLoading, contentPadding, isEnabled, contentColor, icon)
        }
    }
}

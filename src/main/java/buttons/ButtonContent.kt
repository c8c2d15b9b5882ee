package buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.vector.ImageVector
import minified.asColor
import minified.composeWith

/**
 * The body of app.proxy.AppUi.ClickableButton: the button at [scale] (pressed 0.8), clickable
 * while [enabled], with the first commit's app.ui2.ButtonContent inside ([loading] shows a
 * spinner in place of the icon). [modifier] already sizes the box it fills.
 */
class ButtonContent(
    val modifier: Modifier,
    val scale: State<Float>,
    val interactionSource: MutableInteractionSource,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val loading: Boolean,
    val padding: PaddingValues,
    val color: Long,
    val icon: ImageVector,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = composeWith(composer) {
        Box(
            with(scope) { Modifier.matchParentSize() }.scale(scale.value).clickable(interactionSource, null, enabled, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            app.ui2.ButtonContent(loading, padding, enabled, color.asColor(), icon)
        }
    }
}

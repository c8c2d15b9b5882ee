package buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui2.BoxWithConstraintsContent
import minified.asColor
import minified.composeWith

/**
 * The body of app.proxy.AppUi.ClickableButton, which hands it the same nine values in the same order as
 * the first commit's app.ui2.BoxWithConstraintsContent takes them: that button (transparent and round,
 * at [scale], pressed 0.8, with its ripple; [loading] shows a spinner in place of the icon).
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
        BoxWithConstraintsContent(modifier, scale, interactionSource, onClick, enabled, loading, padding, color.asColor(), icon)
    }
}

// Minified names of foundation: BackgroundKt, ClickableKt and BasicMarqueeKt (a_2), IndicationKt (c_2).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import minified.asColor
import androidx.compose.ui.graphics.Color
import minified.isDefault
import androidx.compose.ui.unit.dp

object a_2 {
    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color.asColor(), shape)

    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background(brush). */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** clickable(enabled, onClickLabel, role, onClick) with its `$default` mask; the minifier dropped role. */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask.isDefault(0)) true else enabled,
            onClickLabel = if (mask.isDefault(1)) null else onClickLabel,
        ) { onClick() }

    /** basicMarquee(velocity): ComposeHelpers.TrackTexts' texts are single-line and unwrapped, as a marquee needs. */
    @JvmStatic
    fun c(modifier: Modifier, velocity: Float): Modifier = modifier.basicMarquee(velocity = velocity.dp)
}

object c_2 {
    /** indication(interactionSource, indication). */
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}

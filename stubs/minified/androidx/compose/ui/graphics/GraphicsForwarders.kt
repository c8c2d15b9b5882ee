// Minified name of ui-graphics GraphicsLayerModifierKt.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import minified.isDefault

/**
 * b forwards only scale, alpha, translation, shape and clip; other graphicsLayer parameters keep
 * defaults, null shape meaning RectangleShape.
 */
object a_2 {
    /** graphicsLayer(block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, block: Function1<*, *>): Modifier = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** graphicsLayer with its `$default` mask; the call passes alpha (bit 2), shape (bit 11) and clip (bit 12). */
    @JvmStatic
    fun b(
        modifier: Modifier?,
        scaleX: Float,
        scaleY: Float,
        alpha: Float,
        translationX: Float,
        translationY: Float,
        shape: Shape?,
        clip: Boolean,
        mask: Int,
    ): Modifier = modifier!!.graphicsLayer(
        scaleX = if (mask.isDefault(0)) 1f else scaleX,
        scaleY = if (mask.isDefault(1)) 1f else scaleY,
        alpha = if (mask.isDefault(2)) 1f else alpha,
        translationX = if (mask.isDefault(3)) 0f else translationX,
        translationY = if (mask.isDefault(4)) 0f else translationY,
        shape = if (mask.isDefault(11) || shape == null) RectangleShape else shape,
        clip = if (mask.isDefault(12)) false else clip,
    )
}

// Minified name of ui layout facades (LayoutIdKt, OnRemeasuredModifierKt).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    /** Measurable.layoutId. */
    @JvmStatic
    fun a(measurable: Measurable): Any? = measurable.layoutId

    /** onSizeChanged. */
    @JvmStatic
    fun d(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): Modifier = modifier.onSizeChanged(onSizeChanged)
}

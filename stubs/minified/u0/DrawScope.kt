// Minified names of ui-graphics drawscope: DrawScope, DrawStyle, Fill, Stroke, CanvasDrawScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias d_2 = DrawScope

typealias e_2 = DrawStyle

typealias h_2 = Stroke

typealias b_2 = CanvasDrawScope

/** Fill. */
object g_2 {
    @JvmField
    val a: DrawStyle = Fill
}

/** Stroke fields in declaration order: width, miter, cap, join (cap and join by value). */
val Stroke.a: Float get() = width
val Stroke.b: Float get() = miter
val Stroke.c: Int get() = cap.value
val Stroke.d: Int get() = join.value

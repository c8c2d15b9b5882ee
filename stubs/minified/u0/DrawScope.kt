// Minified names of ui-graphics drawscope: DrawScope, DrawStyle, Fill, Stroke, CanvasDrawScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u0

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import minified.asColor
import minified.isDefault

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

/** DrawScope.drawRect(color, topLeft, size, alpha) in its `$default` form (style, filter, blend left out). */
fun DrawScope.Companion.s0(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
    val offset = if (mask.isDefault(1)) Offset.Zero else Offset(topLeft)
    val a = if (mask.isDefault(3)) 1f else alpha
    if (mask.isDefault(2)) scope.drawRect(color.asColor(), offset, alpha = a)
    else scope.drawRect(color.asColor(), offset, Size(size), a)
}

/** Density.toPx(Dp), the Dp unboxed to its Float value. */
fun Density.a0(dp: Float): Float = Dp(dp).toPx()

/** DrawScope.size as its packed value. */
fun DrawScope.e(): Long = size.packedValue

/** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode), value classes unboxed. */
fun DrawScope.h(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) =
    drawRoundRect(color.asColor(), Offset(topLeft), Size(size), CornerRadius(cornerRadius), style, alpha, colorFilter, BlendMode(blendMode))

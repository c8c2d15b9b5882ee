// Minified names of foundation-layout (SizeKt, PaddingKt, AspectRatioKt, OffsetKt, BoxScopeInstance).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import minified.isDefault

/** SizeKt. */
object c_2 {
    /** FillWholeMaxSize. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun o(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic fun q(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(Dp(height))

    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun k(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** heightIn with its `$default` mask. */
    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            if (mask.isDefault(0)) Dp.Unspecified else Dp(min),
            if (mask.isDefault(1)) Dp.Unspecified else Dp(max),
        )

    /** widthIn with its `$default` mask. */
    @JvmStatic
    fun n(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(
            if (mask.isDefault(0)) Dp.Unspecified else Dp(min),
            if (mask.isDefault(1)) Dp.Unspecified else Dp(max),
        )
}

/** PaddingKt and AspectRatioKt. */
object a_2 {
    /** padding(start, top, end, bottom) with its `$default` mask. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask.isDefault(0)) Dp(0f) else Dp(start),
            if (mask.isDefault(1)) Dp(0f) else Dp(top),
            if (mask.isDefault(2)) Dp(0f) else Dp(end),
            if (mask.isDefault(3)) Dp(0f) else Dp(bottom),
        )

    /** padding(horizontal, vertical) with its `$default` mask. */
    @JvmStatic
    fun m(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        (modifier ?: Modifier).padding(
            if (mask.isDefault(0)) Dp(0f) else Dp(horizontal),
            if (mask.isDefault(1)) Dp(0f) else Dp(vertical),
        )

    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun j(modifier: Modifier, padding: PaddingValues?): Modifier = modifier.padding(padding!!)

    /** PaddingValues(start, top, end, bottom) with its `$default` mask; end was never passed. */
    @JvmStatic
    fun c(start: Float, top: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            if (mask.isDefault(0)) Dp(0f) else Dp(start),
            if (mask.isDefault(1)) Dp(0f) else Dp(top),
            Dp(0f),
            if (mask.isDefault(3)) Dp(0f) else Dp(bottom),
        )

    /** PaddingValues(horizontal, vertical) with its `$default` mask (mask first). */
    @JvmStatic
    fun a(mask: Int, horizontal: Float): PaddingValues =
        PaddingValues(if (mask.isDefault(0)) Dp(0f) else Dp(horizontal), Dp(0f))

    @JvmStatic fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** Modifier.offset { } (OffsetKt): the lambda gives the IntOffset for the density. */
    @JvmStatic
    fun h(offset: (Any?) -> Unit): Modifier = Modifier.offset(offset as Density.() -> IntOffset)

    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value
}

/** BoxScopeInstance. */
object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}

/** The element of RowScope/ColumnScope weight(weight, fill), which the lowered code builds itself. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }

// Minified names of foundation-layout: Arrangement, PaddingValues, scopes, Column/Row/Box
// measure policies, Spacer, Box, BoxWithConstraints.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import minified.composeValue
import minified.composeWith
import minified.isDefault

typealias l0_2 = PaddingValues

typealias v_2 = BoxScope

typealias x_2 = BoxWithConstraintsScope

/** PaddingValues.calculateBottomPadding. */
fun PaddingValues.a(): Float = calculateBottomPadding().value

/** PaddingValues.calculateTopPadding. */
fun PaddingValues.c(): Float = calculateTopPadding().value

/** BoxScope.align. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** PaddingValues(start, top, end, bottom). */
fun m0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** Arrangement.SpacedAligned(space, rtlMirror, alignment). */
fun h_2(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?): Arrangement.HorizontalOrVertical =
    Arrangement.SpacedAligned(Dp(space), rtlMirror, alignment)

/** Arrangement; fields in the library's declaration order. */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    /** spacedBy(space, alignment): the minifier dropped the alignment, CenterHorizontally at its one use. */
    @JvmStatic
    fun h(space: Float): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), Alignment.CenterHorizontally)
}

/** ColumnScopeInstance: the lowered code passes B_2.a as the scope of an inlined Column. */
object B_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance

    @JvmStatic
    fun b(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight) }
}

/** RowScopeInstance. */
object u0_2 {
    @JvmField
    val a: RowScope = RowScopeInstance
}

/** ColumnKt.columnMeasurePolicy. */
object y_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composeValue(composer) { columnMeasurePolicy(arrangement, alignment) }
}

/** RowKt.rowMeasurePolicy. */
object q0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composeValue(composer) { rowMeasurePolicy(arrangement, alignment) }
}

/** BoxKt. */
object r_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) { Box(modifier) }
}

/** RowScopeInstance.weight. */
object t0_2 {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
}

/** SpacerKt merged with BoxWithConstraintsKt. */
object c_2 {
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }

    /** navigationBarsPadding (the list modes keep their last rows above the navigation bar). */
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic
    fun a(
        modifier: Modifier?,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Function3<BoxWithConstraintsScope, Composer, Int, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        BoxWithConstraints(
            if (default.isDefault(0) || modifier == null) Modifier else modifier,
            if (default.isDefault(1) || contentAlignment == null) Alignment.TopStart else contentAlignment,
            if (default.isDefault(2)) false else propagateMinConstraints,
        ) { content(this, currentComposer, 0) }
    }
}

/** ColumnMeasurePolicy (internal): the measure policy columnMeasurePolicy gives. */
typealias A_2 = MeasurePolicy

/** RowMeasurePolicy (internal): the measure policy rowMeasurePolicy gives. */
typealias s0_2 = MeasurePolicy

/**
 * The alignment lambda of Arrangement.spacedBy(space, alignment) ((size, layoutDirection) -> offset),
 * built by the minified code with its arity and kind; the minifier dropped the alignment it
 * captured. Its one use (UiHelper.actionButtonRow) spaces a column that wraps its children, where
 * every alignment places them alike: Top.
 */
@Suppress("UNUSED_PARAMETER")
fun j_2(arity: Int, kind: Int): (Int, LayoutDirection) -> Int = { size, _ -> Alignment.Top.align(0, size) }

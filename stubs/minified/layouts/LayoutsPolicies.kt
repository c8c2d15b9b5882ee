// Invented names for foundation-layout: PaddingValues, the Row/Column measure policies and scopes,
// BoxWithConstraints.
package layouts

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

typealias RowPolicies = layout.RowPolicies

typealias ColumnPolicies = layout.ColumnPolicies

/** PaddingValues(start, top, end, bottom), in dp; see G.m0_2. */
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    G.m0_2(start, top, end, bottom)

/** ColumnScopeInstance.weight. */
object ColumnScopeImpl {
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = G.B_2.b(modifier, weight)
}

/** RowScopeInstance.weight. */
object RowScopeImpl {
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = G.t0_2.a(modifier, weight)
}

/** BoxWithConstraints; see G.c_2.a. */
object BoxWithConstraintsLayout {
    @JvmStatic
    fun boxWithConstraints(
        modifier: Modifier?,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Function3<BoxWithConstraintsScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = G.c_2.a(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, default)
}

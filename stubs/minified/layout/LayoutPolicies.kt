// Invented names for foundation-layout: PaddingValues, the Row/Column measure policies,
// RowScope weight, Spacer.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

typealias InnerPadding = androidx.compose.foundation.layout.PaddingValues

typealias PaddingBox = androidx.compose.foundation.layout.PaddingValues

typealias RowPolicy = MeasurePolicy

typealias ColumnPolicy = MeasurePolicy

typealias SpacedArrangement = Arrangement.HorizontalOrVertical

/** RowKt.rowMeasurePolicy; see G.q0_2. */
object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.q0_2.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.q0_2.a(arrangement, alignment, composer, changed)
}

/** ColumnKt.columnMeasurePolicy; see G.y_2. */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.y_2.a(arrangement, alignment, composer, changed)

    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.y_2.a(arrangement, alignment, composer, changed)
}

/** RowScopeInstance.weight; see G.t0_2. */
object RowWeights {
    @JvmStatic fun weighted(modifier: Modifier, weight: Float): Modifier = G.t0_2.a(modifier, weight)
}

/** SpacerKt; see G.c_2. */
object Gaps {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = G.c_2.d(composer, modifier)
}

/** The same policies under the names of other callers. */
object Rows {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.q0_2.a(arrangement, alignment, composer, changed)
}

object Columns {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.y_2.a(arrangement, alignment, composer, changed)
}

typealias Boxes = BoxPolicies

typealias Weights = RowWeights

/** RowScopeInstance, the scope of an inlined Row. */
object RowScopeInstance {
    @JvmField val instance: androidx.compose.foundation.layout.RowScope = G.u0_2.a
}

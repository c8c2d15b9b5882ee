// Invented names for foundation-layout: BoxScopeInstance and RowKt.rowMeasurePolicy.
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxScopes {
    @JvmField
    val instance: BoxScope = androidx.compose.foundation.layout.b_2.a
}

/** RowKt.rowMeasurePolicy; see G.q0_2. */
object RowPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.q0_2.a(arrangement, alignment, composer, changed)
}

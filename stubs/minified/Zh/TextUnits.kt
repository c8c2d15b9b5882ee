// Minified host Zh.g_2 (merged): C = ui-unit TextUnitKt.pack(unitType, value), as a packed value.
// h (a section title composable) is app code and is not here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Zh

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.pack

object g_2 {
    @JvmStatic
    fun C(unitType: Long, value: Float): Long = pack(unitType, value).packedValue

    /** The same, for a size the caller holds as Dp (its value is the float). */
    @JvmStatic
    fun C(unitType: Long, value: Dp): Long = pack(unitType, value.value).packedValue
}

// Minified names of ui-unit: LayoutDirection, Density, Dp, DpSize, IntSize, IntOffset, TextUnit.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import minified.asTextUnit
import minified.packed

typealias m = LayoutDirection

typealias c_2 = Density

typealias f_2 = Dp

typealias l_2 = IntSize

/** Dp.value. */
val Dp.a: Float get() = value

/** IntSize.packedValue. */
val IntSize.a: Long get() = packedValue

/** IntOffset(packedValue). */
fun j_2(packedValue: Long): IntOffset = IntOffset(packedValue)

/** Density(density, fontScale). */
fun d_2(density: Float, fontScale: Float): Density = Density(density, fontScale)

/** DpSize, packed. */
object h_2 {
    /** DpSize.height. */
    @JvmStatic fun a(size: Long): Float = DpSize(size).height.value

    /** DpSize.width. */
    @JvmStatic fun b(size: Long): Float = DpSize(size).width.value

    /** The same, read from a DpSize (Dimens.wideCardSize). */
    fun a(size: DpSize): Float = size.height.value

    fun b(size: DpSize): Float = size.width.value
}

/** TextUnit, packed. */
object o_2 {
    @JvmField
    val c: Long = TextUnit.Unspecified.packed()

    /** TextUnit equality. */
    @JvmStatic fun a(unit: Long, other: Long): Boolean = unit.asTextUnit() == other.asTextUnit()

    /** TextUnit.type, packed. */
    @JvmStatic fun b(unit: Long): Long = unit.asTextUnit().type.type

    /** TextUnit.value. */
    @JvmStatic fun c(unit: Long): Float = unit.asTextUnit().value
}

/** TextUnitType, packed. */
object p_2 {
    /** TextUnitType equality. */
    @JvmStatic fun a(type: Long, other: Long): Boolean = TextUnitType(type) == TextUnitType(other)
}

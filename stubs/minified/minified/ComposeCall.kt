// Stand-in layer for minified Compose library names: calls a library @Composable from code that
// holds an explicit composer (compiled with the Compose plugin; see shared/reference §4.1).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 0)

/** True when bit [index] of a `$default` mask is set (the argument was left to its default). */
fun Int.isDefault(index: Int): Boolean = (this and (1 shl index)) != 0

/** Packed colour, Dp and TextUnit values as the lowered code passes them. */
fun Long.asColor(): Color = Color(toULong())

fun Color.packed(): Long = value.toLong()

fun Float.asDp(): Dp = Dp(this)

fun Long.asTextUnit(): TextUnit = TextUnit(Float.fromBits(toInt()), TextUnitType(this and 0xff00000000L))

fun TextUnit.packed(): Long = rawType or (value.toRawBits().toLong() and 0xffffffffL)

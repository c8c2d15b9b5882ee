// Minified names of ui-geometry: Offset, Rect, Size, and Offset members on the packed value
// (packedValue, plus, minus, div).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias b_2 = Offset

typealias c_2 = Rect

typealias e_2 = Size

/** Offset.packedValue. */
val Offset.a: Long get() = packedValue

/** Offset.plus. */
fun Offset.Companion.h(offset: Long, other: Long): Long = (Offset(offset) + Offset(other)).packedValue

/** Offset.minus. */
fun Offset.Companion.g(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue

/** Offset.div. */
fun Offset.Companion.b(offset: Long, operand: Float): Long = (Offset(offset) / operand).packedValue

/** Size.copy(height = height) on the packed value. */
fun Size.Companion.a(size: Long, height: Float): Long = Size(size).copy(height = height).packedValue

/** Rect.center, packed. */
fun Rect.b(): Long = center.packedValue

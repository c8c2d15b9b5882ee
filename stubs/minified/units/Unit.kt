// Invented name for ui-unit Density.
package units

typealias Density = androidx.compose.ui.unit.Density

/** IntOffset(packedValue), the threshold a slide spring takes. */
fun PackedSize(packedValue: Long): androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset(packedValue)

typealias Direction = androidx.compose.ui.unit.LayoutDirection

typealias ScreenDensity = androidx.compose.ui.unit.Density

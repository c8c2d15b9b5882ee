// Invented names for ui-unit types.
package unit

typealias Density = androidx.compose.ui.unit.Density

/** Dp, boxed. */
typealias DpBox = androidx.compose.ui.unit.Dp

/** Density's Dp.toPx(). */
fun Density.toPx(dp: androidx.compose.ui.unit.Dp): Float = dp.toPx()

/** Density's Dp.toPx() of a dp value. */
fun Density.toPx(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

typealias ScreenDensity = androidx.compose.ui.unit.Density

typealias SimpleDensity = androidx.compose.ui.unit.Density

/** Density(density, fontScale). */
fun SimpleDensity(density: Float, fontScale: Float): SimpleDensity = androidx.compose.ui.unit.Density(density, fontScale)

/** IntOffset; PixelOffset(packedValue) is its constructor (x in the high 32 bits, y in the low 32 bits). */
typealias PixelOffset = androidx.compose.ui.unit.IntOffset

/** Velocity (x, y in pixels per second), passed packed in the minified build. */
typealias PackedVelocity = androidx.compose.ui.unit.Velocity

/** ui-unit Constraints members on the packed value. */
object Constraints {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = androidx.compose.ui.unit.Constraints(constraints).hasBoundedWidth

    @JvmStatic fun minWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).minWidth

    @JvmStatic fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}

/** ui-unit's InlineClassHelper; see H.a_2. */
object UnitRequirements {
    @JvmStatic fun fail(message: String): Nothing = H.a_2.a(message)
}

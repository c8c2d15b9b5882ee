package ui.motion

import unit.PixelOffset
import unit.ScreenDensity

internal class OffsetCallback(
    private val holder: ScrollFlingEffect
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // The value is negated, so settling to 120 stores -120, inside the -maxDistance..0 range.
        holder.offset.intValue = -p1
    }
}

internal class ContentOffset(
    private val holder: ScrollFlingEffect
) : (ScreenDensity) -> PixelOffset {
    // x = 0 in the high bits, the current offset as y in the low bits
    override fun invoke(p1: ScreenDensity): PixelOffset =
        PixelOffset((0L shl 32) or (holder.offset.intValue.toLong() and 0xffffffffL))
}

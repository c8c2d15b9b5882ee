/*
 * Acts as a nested-scroll connection that holds a collapse offset between -maxDistance and 0. Each
 * pre-scroll moves the offset by its vertical delta, yet none of that delta is consumed. After a
 * fling, the remaining vertical velocity goes to AppUtils.settleOffset, which drives the offset
 * through OffsetCallback.
 */
package ui.motion

import androidx.compose.runtime.d_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import app.anim.DecaySpec
import app.home.AppUtils
import nestedscroll.ScrollConnection
import snapshot.MutableIntValue
import unit.PackedVelocity
import kotlin.math.absoluteValue

class ScrollFlingEffect(
    val maxDistance: Int,
    private val flinger: DecaySpec
) : ScrollConnection {
    val offset: MutableIntValue = d_2.g(0)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Vertical component of the packed scroll offset
        val smoothY: Int = available.y.toInt()
        // Clamp example with maxDistance 200 and offset -150: a delta of -80 gives -230, clamped
        // to -200, while a delta of +200 gives 50, clamped to 0.
        offset.intValue = (offset.intValue + smoothY).coerceIn(
            minimumValue = -maxDistance,
            maximumValue = 0
        )
        // Returning zero leaves the whole delta to the child scroll.
        return Offset.Zero
    }

    override suspend fun onPostFling(
        consumed: PackedVelocity,
        available: PackedVelocity
    ): PackedVelocity {
        val fling: PackedVelocity = super.onPostFling(
            consumed = consumed,
            available = available
        )
        val leftOverRefined: PackedVelocity = AppUtils.settleOffset(
            maxDistance = maxDistance,
            current = offset.intValue.absoluteValue / maxDistance.toFloat(),
            velocity = available.y,
            flinger = flinger,
            updateHandler = OffsetCallback(holder = this)
        )
        return fling + leftOverRefined
    }
}

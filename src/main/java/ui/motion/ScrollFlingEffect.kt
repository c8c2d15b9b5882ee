package ui.motion

import androidx.compose.runtime.d_2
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
    /**
     * Starts at 0. onPreScroll keeps it within -maxDistance..0.
     */
    val offset: MutableIntValue = d_2.g(0)

    override fun onPreScroll(source: Int, available: Long): Long {
        // Vertical component of the packed scroll offset
        val smoothY: Int = Float.fromBits((available and 0xffffffffL).toInt()).toInt()
        offset.intValue = (offset.intValue + smoothY).coerceIn(
            minimumValue = -maxDistance,
            maximumValue = 0
        )
        // Returns 0, so the offset moves without claiming any of the available scroll.
        return 0L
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

// Minified androidx.core.widget names: e_2 is EdgeEffectCompat's API 31 helper, d_2 EdgeEffectCompat.
package R1

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object e_2 {
    /** onPullDistance (API 31). */
    @JvmStatic
    fun c(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)

    /** getDistance (API 31). */
    @JvmStatic
    fun b(edgeEffect: EdgeEffect): Float = EdgeEffectCompat.getDistance(edgeEffect)
}

object d_2 {
    /** EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement). */
    @JvmStatic
    fun a(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float) =
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement)
}

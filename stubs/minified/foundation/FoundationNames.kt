// Invented names for foundation: OverscrollEffect, and the outline host InlineHelpers (see A.A_2).
package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

typealias OverscrollEffect = androidx.compose.foundation.OverscrollEffect

object InlineHelpers {
    /** PathBuilder().moveTo(x, y). */
    @JvmStatic fun pathFrom(x: Float, y: Float): PathBuilder = A.A_2.f(x, y)

    /** A `when` with no matching branch: an empty replace group, then the exception to throw. */
    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException = A.A_2.e(key, composer, isNode)
}

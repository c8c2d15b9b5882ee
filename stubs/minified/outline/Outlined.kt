// Invented name of an outline host: the PathBuilder and group outlines of A.A_2 under other names.
package outline

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object Outlined {
    /** PathBuilder().moveTo(x, y). */
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = A.A_2.f(x, y)

    /** lineTo(x, y), close, moveTo(nextX, nextY). */
    @JvmStatic
    fun finishSubpath(path: PathBuilder, x: Float, y: Float, nextX: Float, nextY: Float) = A.A_2.q(path, x, y, nextX, nextY)

    /** Ends the group and starts the key's group; the exception a when without a match throws. */
    @JvmStatic
    fun endGroupError(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException = A.A_2.e(key, composer, isNode)
}

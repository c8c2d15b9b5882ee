// Invented name of the outline host A.A_2 (group and PathBuilder outlines), as compose2 imports it.
package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object ComposeShortcuts {
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? = A.A_2.g(key, composer, isNode)

    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException =
        A.A_2.e(key, composer, isNode)

    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = A.A_2.f(x, y)

    @JvmStatic
    fun closeAndMoveTo(path: PathBuilder, x: Float, y: Float, nextX: Float, nextY: Float) = A.A_2.q(path, x, y, nextX, nextY)
}

// Invented name for the compiler's group outline and the PathBuilder outlines (A.A_2).
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object ComposeException {
    @JvmStatic
    fun unexpectedState(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException = A.A_2.e(key, composer, isNode)

    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = A.A_2.f(x, y)

    @JvmStatic
    fun moveTo(x: Float, y: Float): PathBuilder = A.A_2.f(x, y)

    /** Closes a subpath back at its start and moves to the next one. */
    @JvmStatic
    fun arcTo(path: PathBuilder, x: Float, y: Float, nextX: Float, nextY: Float) = A.A_2.q(path, x, y, nextX, nextY)
}

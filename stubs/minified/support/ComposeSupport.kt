// Invented name support.ComposeSupport for the compiler's PathBuilder and when-branch outlines (A.A_2).
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object ComposeSupport {
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = A.A_2.f(x, y)

    @JvmStatic
    fun noMatchingBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException = A.A_2.e(key, composer, isNode)
}

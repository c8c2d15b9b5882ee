// Invented name for the compiler's group and PathBuilder outlines (A.A_2).
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object Shortcuts {
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = A.A_2.f(x, y)

    @JvmStatic
    fun rememberedAfterGroup(key: Int, composer: Composer, isNode: Boolean): Any? = A.A_2.g(key, composer, isNode)

    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException = A.A_2.e(key, composer, isNode)
}

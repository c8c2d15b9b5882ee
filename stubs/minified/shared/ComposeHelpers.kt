// Invented names for ui-graphics' PathBuilder start and the lowered `when`'s no-branch exception.
package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object ComposeHelpers {
    /** PathBuilder().moveTo(x, y). */
    @JvmStatic fun pathAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** The exception a lowered `when` throws when no branch matches; key and composer are unused. */
    @JvmStatic fun unmatchedBranch(key: Int, composer: Composer, flag: Boolean): Throwable = NoWhenBranchMatchedException()
}

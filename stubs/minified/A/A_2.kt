// Minified host A.A_2: the minifier merged Compose group outlines, PathBuilder outlines and a
// hashCode outline here.
package A

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder

object A_2 {
    /** Outline: ends the current group, starts a replace group and reads its remembered value. */
    @JvmStatic
    fun g(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Outline of a `when` with no matching branch: an empty replace group, then the exception to throw. */
    @JvmStatic
    fun e(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** Outline: runs the node's content, then ends the node (or group). */
    @JvmStatic
    fun o(changed: Int, content: Function2<Composer, Int, Any?>, composer: Composer, isNode: Boolean) {
        content(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** PathBuilder().moveTo(x, y). */
    @JvmStatic
    fun f(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** Closes a subpath back at its start and moves to the next one. */
    @JvmStatic
    fun q(path: PathBuilder, x: Float, y: Float, nextX: Float, nextY: Float) {
        path.lineTo(x, y)
        path.close()
        path.moveTo(nextX, nextY)
    }

    /** hashCode outline: (hash + value.hashCode()) * factor. */
    @JvmStatic
    fun c(hash: Int, factor: Int, value: Any): Int = (hash + value.hashCode()) * factor
}

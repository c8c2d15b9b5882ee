// Invented names for runtime calls made with an explicit composer: rememberComposableLambda,
// Updater.set, collectAsState, and the compiler's group and key-hash outlines.
@file:Suppress("UNCHECKED_CAST")

package app.ui.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import kotlinx.coroutines.flow.StateFlow

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = lambdas.rememberLambda(key, block, composer)
}

object NodeUpdaters {
    /** Updater.set(value, setter) on the node being composed. */
    @JvmStatic
    fun set(setter: Function2<*, *, Unit>, composer: Composer, value: Any?) = runtime.Updater.set(setter, composer, value)
}

object StateCollectors {
    /** collectAsState() of a StateFlow. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        return (body as (Composer, Int) -> State<T>)(composer, changed)
    }
}

object GroupOutlines {
    /** Outline: end(isNode), startReplaceGroup(key), changed(value). */
    @JvmStatic
    fun endGroupAndStartChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}

object ComposeOutlines {
    /** Outline of Updater.set(Int): updateRememberedValue(hash), apply(hash, setter). */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) =
        app.compose.KeyHashUpdater.apply(hash, composer, value, setter)

    /** Outline that closes a rectangle path: horizontalLineTo(x), verticalLineTo(y), close. */
    @JvmStatic
    fun closeRect(x: Float, nodes: ArrayList<PathNode>, y: Float, close: PathNode) {
        nodes.add(PathNode.HorizontalTo(x))
        nodes.add(PathNode.VerticalTo(y))
        nodes.add(close)
    }
}

object Outlines {
    @JvmStatic
    fun groupMismatch(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException = A.A_2.e(key, composer, isNode)

    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = A.A_2.f(x, y)

    @JvmStatic
    fun closeAndMoveTo(path: PathBuilder, x: Float, y: Float, nextX: Float, nextY: Float) = A.A_2.q(path, x, y, nextX, nextY)
}

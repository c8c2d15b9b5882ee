// Minified host n1.n_2: the minifier merged Kotlin's Intrinsics.stringPlus and Compose outlines here.
package n1

import androidx.compose.runtime.Composer

object n_2 {
    // kotlin.jvm.internal.Intrinsics.stringPlus
    @JvmStatic
    fun j(self: String?, other: Any?): String = self + other

    // Compose outline of the inlined Updater.set for the composite key hash.
    @JvmStatic
    fun <T> q(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    @JvmStatic
    fun m(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

    // Compose outline of an icon path's last two sides: horizontal to x, vertical to y, then close.
    @JvmStatic
    fun p(x: Float, nodes: ArrayList<androidx.compose.ui.graphics.vector.PathNode>, y: Float, close: androidx.compose.ui.graphics.vector.PathNode) {
        nodes.add(androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(x))
        nodes.add(androidx.compose.ui.graphics.vector.PathNode.VerticalTo(y))
        nodes.add(close)
    }
}

// Invented name for animation-core AnimationSpecKt; see z.e_2.
package animation

import androidx.compose.animation.core.SpringSpec

object AnimationSpecs {
    /** spring(dampingRatio, stiffness, visibilityThreshold) with its `$default` mask; the minifier dropped dampingRatio. */
    @JvmStatic
    fun <T> spring(stiffness: Float, mask: Int, visibilityThreshold: T?): SpringSpec<T> = z.e_2.q(stiffness, mask, visibilityThreshold)
}

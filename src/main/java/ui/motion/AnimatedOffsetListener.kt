/*
 * Turns each animation progress into a whole-pixel offset by multiplying the observed float by
 * scale, truncating it, and passing the result to OffsetCallback.
 */
package ui.motion

import app.anim.AnimationProgress
import app.anim.state
import snapshot.ObservedState

internal class AnimatedOffsetListener(
    private val callback: OffsetCallback,
    private val scale: Int
) : (AnimationProgress) -> Unit {
    override fun invoke(p1: AnimationProgress) {
        callback.invoke(
            p1 = (
                (p1.state as ObservedState<Float>)
                    .value * scale
                ).toInt()
        )
    }
}

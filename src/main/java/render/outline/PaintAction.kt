/*
 * Two fixed drawing callbacks, picked by mode: mode 0 only casts its argument to d_2, and any
 * other mode passes it to d_2.s0 with p_2.f and fixed remaining arguments.
 */
package render.outline

import s0.p_2
import u0.d_2
import u0.s0

class PaintAction(val mode: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (mode) {
            // The cast still throws ClassCastException for an argument that isn't a d_2.
            0 -> {
                // Draws nothing
                val scope = value as d_2
            }
            else -> {
                val scope = value as d_2
                d_2.s0(scope, p_2.f, 0L, 0L, 0f, 126)
            }
        }
    }
    companion object {
        val CLIP_RESET = PaintAction(0)
        val DRAW_RECT = PaintAction(1)
    }
}

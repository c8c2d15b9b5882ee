package app.colorspace

import com.bumptech.glide.c_2

/**
 * Any mode other than 0 takes the second branch, so an unexpected mode never throws.
 */
class ComponentMapper(
    private val owner: ProgressSource,
    private val mode: Int,
) : Function1<Double, Double> {
    override fun invoke(x: Double): Double {
        // Mode 0 clamps the value before mapping it, any other mode maps it before clamping
        return when (mode) {
            0 -> owner.rainbow(c_2.l(x, owner.bufferCapacity, owner.teal))
            else -> c_2.l(owner.canvas(x), owner.bufferCapacity, owner.teal)
        }
    }
}

/*
 * Two shared function objects that differ only by kind. Kind 0 ignores its arguments and returns
 * ItemSpan(1), while any other kind reads the second argument's position.
 */
package app.ui.list

import kotlin.jvm.internal.Lambda

internal class MeasureSpecLambda(private val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField val FIRST_SPEC = MeasureSpecLambda(0)
        @JvmField val SECOND_SPEC = MeasureSpecLambda(1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> ItemSpan(1)
            else -> {
                // A p2 that is not an ItemSpec, including null, throws ClassCastException.
                val spec = p2 as ItemSpec
                listOf(spec.position.index, spec.position.scrollOffset)
            }
        }
    }
}

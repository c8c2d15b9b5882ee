/*
 * A four-argument lambda that, for type 0, draws a progress bar sized from the theme's item size.
 * The bar's progress is the captured value read as a float, and any other type draws nothing.
 */
package app.compose.dialog

import Z.*
import Z.T0_2
import Z.l_2
import Z.o_2
import progress.ProgressIndicators
import theme.ThemeLocals as DimensionLocals
import theme.Dimensions
import theme.DimensionsLambda

/**
 * ScreenContentLambda's kind 0 (a list item with a progress bar), moved out of that merged file
 * unchanged. Left out of the build: progress.ProgressIndicators and theme.DimensionsLambda exist
 * nowhere (see build/excluded.txt).
 */
class ScreenContentLambdaKinds(
    @JvmField val captured: Any?,
    @JvmField val type: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val modifier = l0.m.a
        val empty = l_2.a
        when (type) {
            0 -> {
                // Only the type is checked: a first argument of any other type throws
                // ClassCastException.
                p1 as I.c_2
                val composer = p3 as o_2
                val changed = (p4 as Number).toInt()
                // When the changed flags have bit 0x80 set and bit 0x01 clear, and composer.x()
                // returns true, composer.Q() runs instead of drawing.
                if ((changed and 0x81) == 128 && composer.x()) {
                    composer.Q()
                } else {
                    val itemModifier = androidx.compose.foundation.layout.c_2.m(
                        modifier, (composer.j(DimensionLocals.LocalDimensions) as Dimensions).itemSize)
                    // The captured object must be a T0_2 whose value is a Number. For example, an
                    // Int value of 1 becomes 1.0F.
                    val progress = ((captured as T0_2).getValue() as Number).toFloat()
                    composer.W(2141778007)
                    var remembered = composer.I()
                    // A new DimensionsLambda(5) is made and handed to h0 only when I() returns the
                    // l_2.a marker. Otherwise the object that I() returned becomes the action.
                    if (remembered == empty) {
                        remembered = DimensionsLambda(5)
                        composer.h0(remembered)
                    }
                    val onProgressAction = remembered as Function0<*>
                    composer.p(false)
                    ProgressIndicators.progressBar(itemModifier, null, null, 0.0F, 0, progress, onProgressAction, composer, 1_573_296, 24)
                }
            }
        }
    }
}

/*
 * Applies a drawing style to text paint: g_2.a selects fill, while an h_2 selects stroke and
 * copies its width, miter limit, join and cap. Other styles and a null paint leave the paint
 * unchanged.
 */
package text.stroke

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import s0.E_2
import u0.a
import u0.b
import u0.c
import u0.d
import u0.e_2
import u0.g_2
import u0.h_2

class TextStrokeSpan(
    val style: e_2
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        tp ?: return

        when (style) {
            g_2.a -> {
                tp.style = Paint.Style.FILL
            }

            is h_2 -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = style.a
                tp.strokeMiter = style.b

                val join = style.d
                // The join value is tested with E_2.r against 0, 1 and 2 in turn, and no match
                // falls back to MITER, as the cap falls back to BUTT.
                tp.strokeJoin = when {
                    E_2.r(join, 0) -> Paint.Join.MITER
                    E_2.r(join, 1) -> Paint.Join.ROUND
                    E_2.r(join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }

                val cap = style.c
                tp.strokeCap = when {
                    E_2.q(cap, 0) -> Paint.Cap.BUTT
                    E_2.q(cap, 1) -> Paint.Cap.ROUND
                    E_2.q(cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }

                // The path effect is cleared on each stroke style.
                tp.pathEffect = null
            }
            else -> {}
        }
    }
}

/*
 * A margin span of zero width that only moves the canvas: on a layout's last line, and only when
 * that line has ellipsized characters, it translates right by the line's ellipsisStart plus
 * ellipsisWidth.
 */
package ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Shifts the last line by its ellipsis padding when that line is ellipsized.
 */
@Suppress("OVERRIDE_DEPRECATION")
internal class EllipsisMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) {
            return
        }
        val line = layout.getLineForOffset(start)
        if (line != layout.lineCount - 1) {
            return
        }
        if (layout.getEllipsisCount(line) <= 0) {
            return
        }
        val ellipsisStart = layout.ellipsisStart(line, paint)
        val ellipsisEnd = ellipsisStart + layout.ellipsisWidth(line, paint)
        // A zero offset skips the translate; the shift is not undone here, so whatever is drawn
        // next on this canvas moves with it.
        if (ellipsisEnd != 0f) {
            canvas!!.translate(ellipsisEnd, 0f)
        }
    }

    override fun getLeadingMargin(first: Boolean) = 0
}

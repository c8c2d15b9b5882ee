/*
 * A replacement span that draws nothing and measures zero wide, while handing the paint's font
 * metrics on to its line. getSize does all the work: it marks the span laid out, stores the
 * metrics and fills the line's metrics from them. reservedAscent throws until getSize has run
 * once.
 */
package ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import ui.util.throwIllegalArgument
import ui.util.throwIllegalState

class PlaceholderSpan() : ReplacementSpan() {
    private var width: Int = 0
    private var laidOut: Boolean = false
    /**
     * Taken from the paint on each getSize call; reading it before the first call throws, as with
     * any lateinit property.
     */
    lateinit var fontMetrics: Paint.FontMetricsInt
        private set
    private
    
    var reservedAscentValue = 0

    public
    
    val reservedAscent: Int
        get() {
            if (!laidOut) {
                throwIllegalState("PlaceholderSpan is not laid out yet.")
            }
            return reservedAscentValue
        }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsIntOut: Paint.FontMetricsInt?
    ): Int {
        laidOut = true
        val height = paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Example: ascent -20 and descent 5 pass; equal values are rejected.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            throwIllegalArgument("Invalid fontMetrics: line height can not be negative.")
        }
        width = ceil(0f).toInt()
        reservedAscentValue = ceil(0f).toInt()
        if (fontMetricsIntOut != null) {
            fontMetricsIntOut.ascent = fontMetrics.ascent
            fontMetricsIntOut.descent = fontMetrics.descent
            fontMetricsIntOut.leading = fontMetrics.leading
            // With reservedAscent 0 only a positive ascent is clamped, so 3 becomes 0 while -20
            // stays as it is.
            if (fontMetricsIntOut.ascent > -reservedAscent) {
                fontMetricsIntOut.ascent = -reservedAscent
            }
            // top and bottom widen to cover the possibly changed ascent and descent.
            fontMetricsIntOut.top = min(fontMetrics.top, fontMetricsIntOut.ascent)
            fontMetricsIntOut.bottom = max(fontMetrics.bottom, fontMetricsIntOut.descent)
        }
        if (!laidOut) {
            throwIllegalState("PlaceholderSpan is not laid out yet.")
        }
        return width
    }
}

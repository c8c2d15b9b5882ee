/*
 * Draws a dark gray filled circle with a white two-line cross, and always measures to a fixed 30dp
 * square whatever its parent asks.
 */
package com.soltebex.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.soltebex.util.MNGUtils

/** A 30dp round button drawn with a cross. */
class CloseButton(context: Context) : View(context) {
    /**
     * Sizes in dp are multiplied by densityDpi/160, so at 480 dpi 30dp is 90 px and the stroke is
     * 6 px.
     */
    private val size = MNGUtils.convertDpToPixel(30f, context).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = MNGUtils.convertDpToPixel(2f, context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        paint.style = Paint.Style.FILL
        paint.color = Color.DKGRAY
        canvas.drawCircle(w / 2, h / 2, minOf(w, h) / 2, paint)
        paint.color = Color.WHITE
        // The cross's ends sit 30% in from each edge, so on a 90 px button each line runs from 27
        // to 63 px.
        val inset = minOf(w, h) * 0.3f
        canvas.drawLine(inset, inset, w - inset, h - inset, paint)
        canvas.drawLine(w - inset, inset, inset, h - inset, paint)
    }
}

package com.soltebex.sdk.perf.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.util.CornerPosition
import com.soltebex.util.MNGUtils
import com.soltebex.views.CloseButton

/**
 * A full-screen ad's frame: the ad view goes in at index 1, between a black background and the
 * close button, which sits in the response's corner. The button shows once its countdown has run
 * (startCountDown) and tells the close listener when tapped. A close image URL replaces the drawn
 * cross once it has loaded.
 */
class CloseButtonView(
    context: Context,
    closeImageUrl: String?,
    position: CornerPosition?,
    @JvmField val isVast: Boolean
) : RelativeLayout(context) {

    /** The close button itself (a drawn cross, or the response's close image). */
    @JvmField
    val closeView: View

    val closeButton: View
        get() = closeView

    private val countDownView = TextView(context)
    private val handler = Handler(Looper.getMainLooper())
    private var closeListener: ViewListener? = null
    private var countDown: Runnable? = null
    private var closeAllowed = true

    init {
        addView(View(context).apply { setBackgroundColor(Color.BLACK) }, LayoutParams(-1, -1))
        closeView = if (closeImageUrl.isNullOrEmpty()) CloseButton(context) else ImageView(context).also { MNGUtils.loadImage(it, closeImageUrl) }
        closeView.setOnClickListener { closeListener?.onClose() }
        closeView.visibility = View.GONE
        val size = AdUtils.dpToPx(30f, context).toInt()
        val corner = position ?: CornerPosition.TOPRIGHT
        addView(closeView, AdUtils.buildAlignmentParams(corner).apply { width = size; height = size })
        countDownView.setTextColor(Color.WHITE)
        countDownView.gravity = Gravity.CENTER
        countDownView.visibility = View.GONE
        addView(countDownView, AdUtils.buildAlignmentParams(corner).apply { width = size; height = size })
    }

    fun setOnCloseListener(listener: ViewListener?) {
        closeListener = listener
    }

    /** Shows or hides the close button (an ad that draws its own close hides it). */
    fun setVisibility(visible: Boolean) {
        closeAllowed = visible
        if (countDown == null) {
            closeView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /** Counts [delaySeconds] down beside the corner, then shows the close button and tells [listener]. */
    fun startCountDown(delaySeconds: Int, listener: CountDownListener?) {
        countDown?.let { handler.removeCallbacks(it) }
        closeView.visibility = View.GONE
        var remaining = delaySeconds
        val tick = object : Runnable {
            override fun run() {
                if (remaining > 0) {
                    countDownView.text = remaining.toString()
                    countDownView.visibility = View.VISIBLE
                    remaining--
                    handler.postDelayed(this, 1000L)
                } else {
                    countDown = null
                    countDownView.visibility = View.GONE
                    closeView.visibility = if (closeAllowed) View.VISIBLE else View.GONE
                    listener?.onCountDownFinish()
                }
            }
        }
        countDown = tick
        tick.run()
    }

    override fun onDetachedFromWindow() {
        countDown?.let { handler.removeCallbacks(it) }
        super.onDetachedFromWindow()
    }
}

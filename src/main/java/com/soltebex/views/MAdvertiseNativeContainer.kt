package com.soltebex.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * The publisher's frame around a native ad's views: the SDK puts the ad choice badge in one of its
 * corners and watches it for the impression.
 */
class MAdvertiseNativeContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adChoice: View? = null

    /** Removes the previous ad's badge. */
    fun resetContainer() {
        adChoice?.let { removeView(it) }
        adChoice = null
    }

    /** Adds the badge in corner [position]: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    fun addAdChoice(view: View, position: Int) {
        resetContainer()
        val gravity = when (position) {
            0 -> Gravity.TOP or Gravity.START
            2 -> Gravity.BOTTOM or Gravity.END
            3 -> Gravity.BOTTOM or Gravity.START
            else -> Gravity.TOP or Gravity.END
        }
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity))
        adChoice = view
    }
}

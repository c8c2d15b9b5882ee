package com.soltebex.sdk.nativead

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.soltebex.util.MNGUtils

/** A native ad's media: its cover image, filling the view. */
class MAdvertiseNativeMedia(context: Context) : FrameLayout(context) {
    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(image, LayoutParams(-1, -1))
    }

    fun setImageUrl(url: String) = MNGUtils.loadImage(image, url)
}

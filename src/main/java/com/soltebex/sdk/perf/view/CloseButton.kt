package com.soltebex.sdk.perf.view

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.soltebex.util.MNGUtils

/** A video's close button: the response's close image, or a drawn cross without one. */
class CloseButton(context: Context, imageUrl: String?) : FrameLayout(context) {
    init {
        if (imageUrl.isNullOrEmpty()) {
            addView(com.soltebex.views.CloseButton(context))
        } else {
            val size = MNGUtils.convertDpToPixel(30f, context).toInt()
            addView(ImageView(context).also { MNGUtils.loadImage(it, imageUrl) }, LayoutParams(size, size))
        }
    }
}

package com.soltebex.sdk.nativead

import android.content.Context
import android.widget.ImageView
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.util.LandingType
import com.soltebex.util.MNGUtils

/** The ad choice badge: the response's ad choice image, opening its ad choice page when tapped. */
class MNGAdChoiceView(context: Context, imageUrl: String, private val clickUrl: String?) : ImageView(context) {
    init {
        val size = AdUtils.dpToPx(20f, context).toInt()
        minimumWidth = size
        minimumHeight = size
        if (clickUrl != null) {
            setOnClickListener { AdUtils.openUrl(clickUrl, LandingType.EXTERNAL, context) }
        }
        MNGUtils.loadImage(this, imageUrl)
    }
}

package com.zalnelia.bluestack.ads.adpresenter

import android.content.Context
import com.soltebex.sdk.perf.request.MNGRequestAdResponse

/** A presenter that prepares its ad from the response as soon as it has loaded. */
@Suppress("ClassName")
interface i_2 {
    fun c(context: Context, response: MNGRequestAdResponse)
}

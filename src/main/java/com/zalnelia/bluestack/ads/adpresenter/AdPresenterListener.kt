package com.zalnelia.bluestack.ads.adpresenter

/** Hears an ad presenter's events. */
interface AdPresenterListener {
    fun onAdEvent(event: AdPresenterEvent)
}

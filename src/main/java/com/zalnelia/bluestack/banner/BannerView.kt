package com.zalnelia.bluestack.banner

import android.content.Context
import android.widget.FrameLayout
import com.zalnelia.bluestack.AdState

/**
 * The SDK's banner for the publisher's layout: it holds the loaded ad's view (its factory's
 * listeners, ActionHandler and AdCallbackAdapter, put it in and tell [bannerViewListener]).
 */
class BannerView(context: Context) : FrameLayout(context) {
    var adState: AdState = AdState.NONE

    var bannerViewListener: BannerViewListener? = null
}

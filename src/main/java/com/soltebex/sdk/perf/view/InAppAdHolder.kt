package com.soltebex.sdk.perf.view

import android.content.Context
import com.soltebex.sdk.perf.base.BaseAdWebView
import com.soltebex.sdk.perf.mraid.MraidWebViewClient
import com.soltebex.sdk.perf.viewability.ViewabilityObserver

/**
 * The web view of an HTML ad (InAppView): its client (MraidWebViewClient kind 3) reports the page's
 * load, errors and clicks to the view. A link opens only after the user has touched the page
 * (dismissed, set by BaseAdWebView's touch listener).
 */
class InAppAdHolder(context: Context, @JvmField val inAppView: InAppView?, @JvmField val observer: ViewabilityObserver?) :
    BaseAdWebView(context) {

    init {
        webViewClient = MraidWebViewClient(this, 3)
    }
}

package com.soltebex.sdk.perf.thumbnail

import android.content.Context
import com.soltebex.sdk.perf.base.BaseAdView
import com.soltebex.sdk.perf.base.ViewabilityListener
import com.soltebex.sdk.perf.listener.MNGAdListener
import com.soltebex.sdk.perf.mraid.MraidContainerView
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.view.InAppView
import ads.adapter.ProxyListener
import app.handler.ActionHandler

/**
 * A thumbnail's content (the minified name its callers know): the response's MRAID ad (its
 * listener ActionHandler) or HTML ad (ProxyListener), whose callbacks reach [d], the thumbnail's
 * listener; [e] is set once its load has been told (a refresh tells none).
 */
@Suppress("ClassName")
class d_2(context: Context, response: MNGRequestAdResponse, listener: ViewabilityListener) :
    BaseAdView(context, response, listener) {

    @JvmField var d: MNGAdListener? = null
    @JvmField var e = false
    private var mraidAd: MraidContainerView? = null
    private var htmlAd: InAppView? = null

    init {
        setBackgroundColor(response.background)
        if (response.isMraid) {
            mraidAd = MraidContainerView(context, response, null, ActionHandler(this, 24), 1).also { addView(it, LayoutParams(-1, -1)) }
        } else {
            htmlAd = InAppView(context, response, null, ProxyListener(this, 29)).also { addView(it, LayoutParams(-1, -1)) }
        }
        addAdChoiceView()
    }

    /** Tells the thumbnail's listener that its ad loaded, unless it already was. */
    fun c() {
        if (!e) {
            e = true
            d?.onAdLoaded(null)
        }
    }

    override fun release() {
        d = null
        mraidAd?.release()
        mraidAd = null
        htmlAd?.release()
        htmlAd = null
        super.release()
    }
}

package com.zalnelia.bluestack.ads.adpresenter

import ads.adapter.AdCallbackAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import app.handler.ActionHandler
import com.soltebex.sdk.perf.mraid.MraidContainerView
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.view.InAppView
import kotlinx.coroutines.launch

/**
 * The presenter of an HTML interstitial: its page is loaded as soon as the ad has loaded, in an
 * MRAID container (listener AdCallbackAdapter kind 14) or a plain HTML view (listener ActionHandler
 * kind 16), whose callbacks become the presenter's events.
 */
@Suppress("ClassName")
class m : AdPresenter(), i_2 {
    private var view: View? = null

    /** Called on the request's thread: the page's view is made on the main thread ([a]'s). */
    override fun c(context: Context, response: MNGRequestAdResponse) {
        r = response
        a.launch {
            view = if (response.isMraid) {
                MraidContainerView(context, response, null, AdCallbackAdapter(this@m, 14), 2)
            } else {
                InAppView(context, response, null, ActionHandler(this@m, 16))
            }
        }
    }

    override fun a(activity: Activity): View? = view

    override fun destroy() {
        when (val shown = view) {
            is MraidContainerView -> shown.release()
            is InAppView -> shown.release()
        }
        view = null
        super.destroy()
    }
}

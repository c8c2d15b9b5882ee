package com.soltebex.sdk.perf.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.viewability.ViewabilityObserver

/**
 * An HTML ad: the response's markup (or its content URL) in a web view that fills the view. What
 * happens to the page goes to [clickListener]; [observer], when given, watches the web view for
 * viewability (OMID).
 */
class InAppView @JvmOverloads constructor(
    context: Context,
    @JvmField val adResponse: MNGRequestAdResponse,
    observer: ViewabilityObserver?,
    @JvmField var clickListener: AdClickListener? = null
) : FrameLayout(context) {

    constructor(context: Context, adResponse: MNGRequestAdResponse, clickListener: AdClickListener?) :
        this(context, adResponse, null, clickListener)

    @JvmField
    var webView: InAppAdHolder? = InAppAdHolder(context, this, observer)

    private var destroyed = false

    init {
        val holder = webView!!
        addView(holder, LayoutParams(-1, -1))
        val html = adResponse.htmlContent
        if (!html.isNullOrEmpty()) {
            holder.loadDataWithBaseURL(adResponse.contentUrl, html, "text/html", "UTF-8", null)
        } else if (!adResponse.contentUrl.isNullOrEmpty()) {
            holder.loadUrl(adResponse.contentUrl)
        } else {
            holder.loadDataWithBaseURL(null, adResponse.content ?: "", "text/html", "UTF-8", null)
        }
    }

    /** The page failed (MraidWebViewClient kind 3): the listener hears it. */
    fun showError(message: String?) {
        clickListener?.onAdError(message)
    }

    /** Takes the view out of its parent and destroys its web view. */
    fun release() {
        (parent as? ViewGroup)?.removeView(this)
        destroy()
    }

    /** Stops the page and destroys the web view on the main thread (DispatchRunnable kind 0). */
    fun destroy() {
        clickListener = null
        val holder = webView
        if (destroyed || holder == null) return
        destroyed = true
        holder.stopLoading()
        removeView(holder)
        Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 0))
    }
}

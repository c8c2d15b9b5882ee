/*
 * Shows a small ad over an activity and keeps it loaded. request builds an MNGRequestBuilder from
 * the placement id, the inherited targeting fields, this view's size and the last thumbnail ad id
 * in shared preferences. requestAd cancels the task held in the inherited targeting field and
 * starts a new one answering to a Dispatcher. showView attaches the view to the activity's content
 * under a tag and arms a one-shot refresh timer from adResponse.refresh. hideView finds it by that
 * tag and stops the timer, and destroy releases the request, timer, container and web view.
 */
package com.soltebex.sdk.perf.thumbnail

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.tracking.Dispatcher
import com.soltebex.sdk.perf.banner.DispatchTimerTask
import com.soltebex.sdk.perf.base.BaseAdLayout
import com.soltebex.sdk.perf.listener.MNGAd
import com.soltebex.sdk.perf.listener.MNGAdListener
import com.soltebex.sdk.perf.request.AdRequestTask
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.request.MNGRequestBuilder
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.util.ImpressionWebView
import java.util.Timer

/**
 * A thumbnail: a small ad floating over the publisher's activity (showView at a position and
 * gravity, hideView), loaded and refreshed like a banner (its Dispatcher is kind 0, its container
 * thumbnail.d_2).
 */
class PerfThumbnailAd(context: Context, height: Int, width: Int, placementId: String?) :
    BaseAdLayout(context, width, height, placementId), MNGAd {

    @JvmField var context: Context = context
    @JvmField var gravity = Gravity.BOTTOM or Gravity.END
    @JvmField var posX = 0
    @JvmField var posY = 0
    @JvmField var adResponse: MNGRequestAdResponse? = null
    @JvmField var adListener: MNGAdListener? = null
    /**
     * Set true by showView and false by hideView; destroy leaves it as it is.
     */
    @JvmField var visible = false
    @JvmField var refreshTimer: Timer? = null
    @JvmField var webView: ImpressionWebView? = null
    @JvmField var container: d_2? = null

    fun setThumbnailAdListener(listener: MNGAdListener?) {
        adListener = listener
    }

    private fun request(): MNGRequestBuilder {
        // Mode 0 is Context.MODE_PRIVATE, the same preferences file the rewarded video reads.
        val preferences: SharedPreferences = context.getSharedPreferences("mng_adseerver_sdk_file", 0)
        val builder = MNGRequestBuilder(context, placementId ?: "", preferences.getString("thumbnail_ad_id", "") ?: "")
        location?.let {
            builder.latitude = it.latitude
            builder.longitude = it.longitude
        }
        builder.gender = gender
        builder.age = age
        builder.zip = zip
        builder.target = keyWords
        // The constructor takes height before width but hands BaseAdLayout width first. These
        // sizes are in dp, since showView converts them to pixels.
        builder.width = width
        builder.height = height
        builder.updateScreenSize()
        return builder
    }

    fun requestAd(refresh: Boolean) {
        targeting?.cancel()
        // The refresh flag travels with the Dispatcher; loadAd always passes false.
        targeting = AdRequestTask(request(), Dispatcher(0, this, refresh)).also { it.start() }
    }

    /** The refresh timer's reload (DispatchTimerTask). */
    fun load(refresh: Boolean) = requestAd(refresh)

    override fun loadAd() = requestAd(false)

    /** Reloads after the response's refresh time, while the thumbnail shows. */
    fun scheduleRefresh() {
        refreshTimer?.cancel()
        refreshTimer = null
        // With no response or a refresh of 0 or less, no timer is set. The value is a delay in
        // milliseconds, so 30000 reloads once after 30 s.
        val refresh = adResponse?.refresh ?: 0
        if (refresh > 0) {
            // Timer.schedule with a delay runs the task only once. Each call starts a new Timer
            // thread after cancelling the old one.
            refreshTimer = Timer().also { it.schedule(DispatchTimerTask(this, 2), refresh.toLong()) }
        }
    }

    /** Adds the thumbnail over [activity]'s content at ([x], [y]) from the [gravity] corner. */
    fun showView(activity: Activity, x: Int, y: Int, gravity: Int) {
        // The non-null assertion throws when the activity has no content view.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        (parent as? ViewGroup)?.removeView(this)
        // The gravity argument is used here; the gravity field is not changed.
        val params = FrameLayout.LayoutParams(AdUtils.dpToPx(width.toFloat(), activity).toInt(), AdUtils.dpToPx(height.toFloat(), activity).toInt(), gravity)
        // Margins are in pixels and not converted. With BOTTOM|END, x = 16 and y = 32 place the
        // view 16 px from the end edge and 32 px from the bottom.
        params.leftMargin = x
        params.rightMargin = x
        params.topMargin = y
        params.bottomMargin = y
        // hideView finds the thumbnail through this tag.
        tag = THUMBNAIL_TAG
        content.addView(this, params)
        visible = true
        // Refreshing starts only once the thumbnail is attached.
        scheduleRefresh()
    }

    override fun destroy() {
        targeting?.cancel()
        refreshTimer?.cancel()
        refreshTimer = null
        container?.release()
        container = null
        webView?.destroy()
        webView = null
        (parent as? ViewGroup)?.removeView(this)
        adListener = null
        adResponse = null
    }

    companion object {
        private const val THUMBNAIL_TAG = "com.soltebex.sdk.perf.thumbnail"

        /** Takes any thumbnail off [activity]; false when none showed. */
        @JvmStatic
        fun hideView(activity: Activity): Boolean {
            // Returns false when the activity has no content view or no view carries the tag; only
            // the first match is removed.
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return false
            val thumbnail = content.findViewWithTag<PerfThumbnailAd>(THUMBNAIL_TAG) ?: return false
            // Only visibility and the timer are reset. The container and the running request stay,
            // so showView can attach the same thumbnail again.
            thumbnail.visible = false
            thumbnail.refreshTimer?.cancel()
            thumbnail.refreshTimer = null
            content.removeView(thumbnail)
            return true
        }
    }
}

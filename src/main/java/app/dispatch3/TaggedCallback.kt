package app.dispatch3

import android.view.View
import com.soltebex.sdk.perf.banner.BannerAdContainer
import com.soltebex.sdk.perf.viewability.OmidSessionManager
import com.soltebex.sdk.perf.viewability.ViewabilityObserver

/**
 * The viewability observer of a banner's MRAID (kind 1) or HTML (kind 2) content: once its page
 * has loaded, the banner's own views are declared over it, and its OMID impression is signalled
 * when the container's tracker next finds it viewable.
 */
class TaggedCallback(private val banner: BannerAdContainer, private val kind: Int, @Suppress("UNUSED_PARAMETER") id: Int) :
    ViewabilityObserver {

    override fun observe(adView: View) {
        OmidSessionManager.getInstance().registerOBS(adView)
    }

    override fun track(adView: View) {
        banner.viewabilityManager?.checkViewability()
    }
}

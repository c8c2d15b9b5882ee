/*
 * Runs the mediation waterfall for one placement. load looks up the placement through
 * AdIdProvider, checks capping, sorts the ad servers by priority and stores the create call.
 * tryNext then builds each server's adapter by reflection until one starts a request. The factory
 * is every adapter's listener: an adapter failure re-enters tryNext, and a load cancels the
 * placement timeout, records analytics and forwards to the publisher's listener. The request state
 * lives in servers, next, server, adapter and start. A new load resets that state, and
 * releaseMemory ends the current request.
 */
package com.soltebex

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.codec.CappingManager
import com.soltebex.listener.MAdvertiseRewardedVideoListener
import com.soltebex.listener.MNGBannerListener
import com.soltebex.listener.MNGClickListener
import com.soltebex.listener.MNGInfeedListener
import com.soltebex.listener.MNGInterstitialListener
import com.soltebex.models.MAdvertiseVideoReward
import com.soltebex.util.MAdvertiseInfeedFrame
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGFrame
import com.soltebex.util.MNGPreference
import com.soltebex.util.MNGSharedPreferences
import com.soltebex.util.analytics.AnalyticsData
import com.soltebex.util.analytics.AnalyticsManager
import com.zalnelia.bluestack.AdIdProvider
import com.zalnelia.bluestack.BlueStack
import com.zalnelia.bluestack.internal.PlacementTimeoutController
import com.zalnelia.bluestack.internal.config.AdServer

/**
 * Loads an ad for one placement by mediation: the placement's ad servers are tried by priority,
 * each through its adapter class (com.soltebex.mediation.<adapter>), until one answers. The
 * publisher's listeners hear the first success, or the last failure.
 */
class SolteBexFactory(private val context: Context) :
    MNGBannerListener, MNGInterstitialListener, MNGInfeedListener, MAdvertiseRewardedVideoListener, MNGClickListener {

    /**
     * Set only through the internal constructor. When it is null, every timeout call is skipped.
     */
    private var timeoutController: PlacementTimeoutController? = null

    internal constructor(context: Context, timeoutController: PlacementTimeoutController) : this(context) {
        this.timeoutController = timeoutController
    }

    /**
     * Adapters get this handler, so their posted callbacks and the factory's posted fail run on
     * the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    var placementId: String? = null
        /**
         * The JVM name differs because the generated setter would clash with setPlacementId below,
         * which has the same JVM signature.
         */
        @JvmName("assignPlacementId") set

    private var refreshable = true
    private var bannerListener: MNGBannerListener? = null
    private var interstitialListener: MNGInterstitialListener? = null
    private var infeedListener: MNGInfeedListener? = null
    private var rewardedVideoListener: MAdvertiseRewardedVideoListener? = null
    private var clickListener: MNGClickListener? = null

    private var adapter: SolteBexAdapter? = null
    private var servers: List<AdServer> = emptyList()
    private var server: AdServer? = null
    /**
     * Index into servers of the next server to try. tryNext reads it and advances it, so each
     * server is tried at most once per load.
     */
    private var next = 0
    private var adsType = 0
    /**
     * The create call of the current load, kept so every failure can start the next adapter the
     * same way. It is null after releaseMemory.
     */
    private var start: ((SolteBexAdapter) -> Boolean)? = null

    fun setPlacementId(placementId: String?) {
        this.placementId = placementId
    }

    /** Whether a loaded banner reloads itself; off for ads shown once in a list. */
    fun setRefreshable(refreshable: Boolean) {
        this.refreshable = refreshable
    }

    fun setBannerListener(listener: MNGBannerListener?) {
        bannerListener = listener
    }

    fun setInterstitialListener(listener: MNGInterstitialListener?) {
        interstitialListener = listener
    }

    fun setInfeedListener(listener: MNGInfeedListener?) {
        infeedListener = listener
    }

    fun setRewardedVideoListener(listener: MAdvertiseRewardedVideoListener?) {
        rewardedVideoListener = listener
    }

    fun setClickListener(listener: MNGClickListener?) {
        clickListener = listener
    }

    fun loadBanner(frame: MNGFrame): Boolean = createBanner(frame, null)

    fun createBanner(frame: MNGFrame, preference: MNGPreference?): Boolean =
        load(SolteBexAdapter.SolteBexTypeBanner) { it.createBanner(frame, preference) }

    fun createInfeed(frame: MAdvertiseInfeedFrame, preference: MNGPreference?): Boolean =
        load(SolteBexAdapter.SolteBexTypeInfeed) { it.createInfeed(frame, preference) }

    fun loadInterstitial(): Boolean = loadInterstitial(false)

    fun loadInterstitial(autoDisplay: Boolean): Boolean = loadInterstitial(null, autoDisplay)

    fun loadInterstitial(preference: MNGPreference?, autoDisplay: Boolean): Boolean =
        load(SolteBexAdapter.SolteBexTypeInterstitial) { it.createInterstitial(preference, autoDisplay) }

    /**
     * Goes to the last adapter that accepted a request. Returns false when there is none.
     */
    fun displayInterstitial(): Boolean = adapter?.displayInterstitial() ?: false

    fun loadRewardedVideo(preference: MNGPreference?): Boolean =
        load(SolteBexAdapter.SolteBexTypeRewardedVideo) { it.createRewardedVideo(preference) }

    fun showRewardedVideo(): Boolean = adapter?.showRewardedVideo() ?: false

    /** Starts the waterfall; false, and the listener told, when the placement is unknown or has no ad server. */
    private fun load(type: Int, create: (SolteBexAdapter) -> Boolean): Boolean {
        adsType = type
        // A null placementId, or one AdIdProvider does not know, takes the same path as an empty
        // server list.
        val placement = placementId?.let { AdIdProvider.getPlacement(it) }
        if (placement == null || placement.adServers.isEmpty()) {
            MNGDebugLog.e("SolteBexFactory", "No ad server for placement $placementId")
            // The SDK started without its config: it is loaded again for the next request.
            BlueStack.reInitializeIfFailed(context)
            // Posting keeps the failure off the caller's stack. The listener hears it after load
            // has already returned false.
            handler.post { fail(Exception("No ad server for placement $placementId")) }
            return false
        }
        // The placement's capping (CappingManager) holds the request back: it fails unasked.
        if (CappingManager.getInstance(MNGSharedPreferences(context)).checkCapping(placementId, placement)) {
            adsType = type
            handler.post { fail(Exception("Placement $placementId is capped")) }
            return false
        }
        // Releasing the previous adapter clears its listeners, so a late answer from an earlier
        // request cannot reach this one.
        adapter?.releaseMemory()
        adapter = null
        // sortedBy is stable, so servers with equal priority keep their configured order. For
        // example, priorities 3, 1, 2 are tried as 1, 2, 3.
        servers = placement.adServers.sortedBy { it.priority }
        next = 0
        server = null
        start = create
        // This generic exception reaches the listener only if no server starts a request. An
        // adapter that fails later passes its own exception instead.
        return tryNext(Exception("No ad server answered for $placementId"))
    }

    /** Hands the request to the next ad server; with none left, [failure] is reported. */
    private fun tryNext(failure: Exception): Boolean {
        // After releaseMemory start is null. A failure arriving then ends here without trying more
        // servers or telling any listener.
        val create = start ?: return false
        while (next < servers.size) {
            // The previous ad server gave no ad. The mediation analytics count each ad server's
            // answer (AnalyticsManager.completeRequest); a server without its adapter gives none.
            complete(AD_NONE)
            val server = servers[next++]
            this.server = server
            AnalyticsManager.getInstance().pendingData = AnalyticsData(server.priority, placementId, server.name)
            // When the adapter cannot be built, this.server stays set. The next pass, or the final
            // complete, then counts that server as AD_NONE.
            val candidate = createAdapter(server) ?: continue
            adapter = candidate
            timeoutController?.adapter = candidate
            // true means the request started. Its result arrives later through this factory's
            // listener methods.
            if (create(candidate)) {
                return true
            }
            // A refused start releases that adapter's timer and listeners before the next server
            // is tried.
            candidate.releaseMemory()
        }
        // Counts the last server tried, unless complete has already counted it.
        complete(AD_NONE)
        adapter = null
        handler.post { fail(failure) }
        return false
    }

    private fun createAdapter(server: AdServer): SolteBexAdapter? = try {
        // A name containing a dot is taken as a full class name. Otherwise it is prefixed, so
        // "XyzAdapter" becomes com.soltebex.mediation.XyzAdapter.
        val className = if ('.' in server.adapter) server.adapter else "com.soltebex.mediation." + server.adapter
        // The class needs a public (HashMap, Context, Handler, int) constructor and must be a
        // SolteBexAdapter. Any failure, including the cast, is caught below and the server is
        // skipped.
        val adapter = Class.forName(className)
            .getConstructor(HashMap::class.java, Context::class.java, Handler::class.java, Int::class.javaPrimitiveType)
            .newInstance(HashMap(server.params), context, handler, adsType) as SolteBexAdapter
        // The placement's timeout, truncated from Long to Int. A missing placement or timeout
        // gives 0, which leaves the adapter's timer off.
        adapter.mTimeOut = AdIdProvider.getPlacement(placementId ?: "")?.timeoutInMillis?.toInt() ?: 0
        adapter.mBannerListener = this
        adapter.mInterstitialListener = this
        adapter.mInfeedListener = this
        adapter.mRewardedVideoListener = this
        adapter.mClickListener = this
        adapter
    } catch (e: Exception) {
        MNGDebugLog.e("SolteBexFactory", "Adapter ${server.adapter} unavailable: $e")
        null
    }

    /** Counts the current ad server's answer: [AD_LOADED] or [AD_NONE]. */
    private fun complete(status: Int) {
        // server is cleared once counted, so each server's answer is recorded once even if
        // complete is called again.
        val server = server ?: return
        this.server = null
        AnalyticsManager.getInstance().completeRequest(context, placementId, server.name, server.priority, status)
    }

    private fun fail(exception: Exception) {
        // A failure cancels the placement timeout, just as a load does.
        timeoutController?.cancelTimeout()
        // Native and thumbnail types have no branch, so their failures reach no listener.
        when (adsType) {
            SolteBexAdapter.SolteBexTypeBanner -> bannerListener?.bannerDidFail(exception)
            SolteBexAdapter.SolteBexTypeInterstitial -> interstitialListener?.interstitialDidFail(exception)
            SolteBexAdapter.SolteBexTypeInfeed -> infeedListener?.infeedDidFail(exception)
            SolteBexAdapter.SolteBexTypeRewardedVideo -> rewardedVideoListener?.onRewardedVideoError(exception)
        }
    }

    override fun bannerDidLoad(view: View, preferredHeightDp: Int) {
        timeoutController?.cancelTimeout()
        // Records the current server as AD_LOADED before the publisher's listener is told.
        complete(AD_LOADED)
        bannerListener?.bannerDidLoad(view, preferredHeightDp)
    }

    override fun bannerDidFail(exception: Exception) {
        // An adapter failure moves on to the next server. The publisher hears a failure only when
        // none remain.
        tryNext(exception)
    }

    override fun bannerResize(frame: MNGFrame) {
        bannerListener?.bannerResize(frame)
    }

    override fun interstitialDidLoad() {
        timeoutController?.cancelTimeout()
        complete(AD_LOADED)
        interstitialListener?.interstitialDidLoad()
    }

    override fun interstitialDidFail(exception: Exception) {
        tryNext(exception)
    }

    override fun interstitialDidShown() {
        // Display events pass straight through, with no analytics and no timeout handling.
        interstitialListener?.interstitialDidShown()
    }

    override fun interstitialDisappear() {
        interstitialListener?.interstitialDisappear()
    }

    override fun infeedDidLoad(view: View, preferredHeightDp: Int) {
        timeoutController?.cancelTimeout()
        complete(AD_LOADED)
        infeedListener?.infeedDidLoad(view, preferredHeightDp)
    }

    override fun infeedDidFail(exception: Exception) {
        tryNext(exception)
    }

    override fun onRewardedVideoLoaded() {
        timeoutController?.cancelTimeout()
        complete(AD_LOADED)
        rewardedVideoListener?.onRewardedVideoLoaded()
    }

    override fun onRewardedVideoError(exception: Exception) {
        tryNext(exception)
    }

    override fun onRewardedVideoAppeared() {
        rewardedVideoListener?.onRewardedVideoAppeared()
    }

    override fun onRewardedVideoClicked() {
        rewardedVideoListener?.onRewardedVideoClicked()
    }

    override fun onRewardedVideoClosed() {
        rewardedVideoListener?.onRewardedVideoClosed()
    }

    override fun onUserRewardEarned(videoReward: MAdvertiseVideoReward) {
        rewardedVideoListener?.onUserRewardEarned(videoReward)
    }

    override fun onAdClicked() {
        clickListener?.onAdClicked()
    }

    /** Ends the current request and drops every listener. */
    fun releaseMemory() {
        // With start cleared below, a failure still in flight stops in tryNext and reaches no
        // listener.
        timeoutController?.cancelTimeout()
        adapter?.releaseMemory()
        adapter = null
        start = null
        bannerListener = null
        interstitialListener = null
        infeedListener = null
        rewardedVideoListener = null
        clickListener = null
    }

    private companion object {
        /**
         * The status values passed to AnalyticsManager.completeRequest for each server's answer.
         */
        const val AD_NONE = 0
        const val AD_LOADED = 1
    }
}

/*
 * Base class for one network's adapter. SolteBexFactory creates it by reflection with the server's
 * parameters, a context, the factory's Handler and an ad type constant. Each create* method
 * returns false unless a subclass overrides it. A subclass that starts a request arms
 * scheduleTimer and later reports through the protected load and fail helpers. Those helpers go
 * through answer, which cancels the timeout and runs the listener only if the request has not
 * timed out. Shown, clicked and closed events post straight to the handler. releaseMemory clears
 * the timer and every listener.
 */
package com.soltebex

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.soltebex.listener.MAdvertiseRewardedVideoListener
import com.soltebex.listener.MNGBannerListener
import com.soltebex.listener.MNGClickListener
import com.soltebex.listener.MNGInfeedListener
import com.soltebex.listener.MNGNativeListener
import com.soltebex.listener.MNGInterstitialListener
import com.soltebex.models.MAdvertiseVideoReward
import com.soltebex.util.MAdvertiseInfeedFrame
import com.soltebex.util.MNGDebugLog
import com.soltebex.util.MNGFrame
import com.soltebex.util.MNGPreference
import com.soltebex.views.MAdvertiseNativeContainer

/**
 * One ad network serving one placement for the factory. A subclass starts a request in a create*
 * method (false when it cannot), then reports through the *Did* callbacks, which reach the
 * factory's listeners on the handler's thread. A request left unanswered for mTimeOut ms fails.
 */
open class SolteBexAdapter(
    @JvmField protected val mParameters: HashMap<String, String>,
    @JvmField protected val mContext: Context,
    @JvmField protected val mHandler: Handler,
    @JvmField protected val mAdsType: Int
) {
    @JvmField
    protected var mPreferredHeightDP = 0

    /** Milliseconds a request may take; 0 or less waits forever. */
    @JvmField
    var mTimeOut = 0

    @JvmField
    var mBannerListener: MNGBannerListener? = null

    @JvmField
    var mInterstitialListener: MNGInterstitialListener? = null

    @JvmField
    var mInfeedListener: MNGInfeedListener? = null
    var mNativeListener: MNGNativeListener? = null

    @JvmField
    var mRewardedVideoListener: MAdvertiseRewardedVideoListener? = null

    @JvmField
    var mClickListener: MNGClickListener? = null

    private var adChoicePosition = 0
    private var debugMode = false
    /**
     * onTimeOut sets it and scheduleTimer resets it. While it is true, every load or fail block
     * queued by answer is dropped when it runs.
     */
    private var timedOut = false
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel exactly the task that was
     * posted.
     */
    private val timeoutTask = Runnable { onTimeOut() }

    open fun createBanner(frame: MNGFrame, preference: MNGPreference?): Boolean = unsupported("banner")

    open fun createInterstitial(preference: MNGPreference?, autoDisplay: Boolean): Boolean = unsupported("interstitial")

    open fun createInfeed(frame: MAdvertiseInfeedFrame, preference: MNGPreference?): Boolean = unsupported("infeed")

    open fun createRewardedVideo(preference: MNGPreference?): Boolean = unsupported("rewarded video")

    /** Native ads and thumbnails are made by the adapters; the factory does not offer them yet. */
    open fun createNative(preference: MNGPreference?, autoDisplay: Boolean): Boolean = unsupported("native")

    open fun createThumbnail(preference: MNGPreference?, width: Int, height: Int, posX: Int, posY: Int, gravity: Int): Boolean =
        unsupported("thumbnail")

    open fun displayInterstitial(): Boolean = false

    open fun isInterstitialReady(): Boolean = false

    open fun showRewardedVideo(): Boolean = false

    open fun isRewardedVideoReady(): Boolean = false

    open fun isThumbnailReady(): Boolean = false

    open fun showThumbnail(activity: Activity): Boolean = false

    open fun hideThumbnail(activity: Activity): Boolean = false

    open fun registerViewForInteraction(container: MAdvertiseNativeContainer?, mediaContainer: ViewGroup?, iconContainer: ImageView?, clickableView: View?) {
    }

    /**
     * Every create* method a subclass does not override ends here. It logs and returns false, and
     * the factory then moves on to its next server.
     */
    private fun unsupported(format: String): Boolean {
        MNGDebugLog.d(javaClass.simpleName, "$format is not served by this adapter")
        return false
    }

    open fun setDebugMode(enabled: Boolean) {
        debugMode = enabled
    }

    fun getAdChoicePosition(): Int = adChoicePosition

    fun setAdChoicePosition(position: Int) {
        adChoicePosition = position
    }

    /** Arms the request timeout; any result cancels it. */
    protected fun scheduleTimer(timeoutMs: Int) {
        // Removing any pending task first means that arming the timer again never leaves two
        // timeouts queued.
        mHandler.removeCallbacks(timeoutTask)
        timedOut = false
        // For 0 or less nothing is posted and the request waits indefinitely. For 3000, onTimeOut
        // runs about 3 s later on the handler's thread.
        if (timeoutMs > 0) {
            mHandler.postDelayed(timeoutTask, timeoutMs.toLong())
        }
    }

    /** The request took too long: it fails, and a late answer is dropped. */
    open fun onTimeOut() {
        timedOut = true
        // The message reports mTimeOut, not the value that was passed to scheduleTimer.
        val timeout = Exception("Timeout after $mTimeOut ms")
        // The thumbnail type has no branch here, so a thumbnail timeout only sets the flag.
        when (mAdsType) {
            SolteBexTypeBanner -> mBannerListener?.bannerDidFail(timeout)
            SolteBexTypeInterstitial -> mInterstitialListener?.interstitialDidFail(timeout)
            SolteBexTypeInfeed -> mInfeedListener?.infeedDidFail(timeout)
            SolteBexTypeNative -> mNativeListener?.nativeObjectDidFail(timeout)
            SolteBexTypeRewardedVideo -> mRewardedVideoListener?.onRewardedVideoError(timeout)
        }
    }

    /** Cancels the timeout and runs [call] on the handler unless the request already timed out. */
    private fun answer(call: () -> Unit) {
        // Removing the task before posting means that once answer is called the timeout can no
        // longer fire. The listener therefore hears a single result.
        mHandler.removeCallbacks(timeoutTask)
        mHandler.post {
            // The flag is checked when the posted block runs, not when answer is called. A block
            // queued just before a timeout fired is still dropped.
            if (!timedOut) call()
        }
    }

    protected fun bannerDidLoad(view: View, preferredHeightDp: Int) = answer { mBannerListener?.bannerDidLoad(view, preferredHeightDp) }

    protected fun bannerDidFail(exception: Exception) = answer { mBannerListener?.bannerDidFail(exception) }

    protected fun interstitialDidLoad() = answer { mInterstitialListener?.interstitialDidLoad() }

    protected fun interstitialDidFail(exception: Exception) = answer { mInterstitialListener?.interstitialDidFail(exception) }

    /**
     * Shown and disappear events bypass answer, so timedOut and the timer do not affect them.
     */
    protected fun interstitialDidShown() {
        mHandler.post { mInterstitialListener?.interstitialDidShown() }
    }

    protected fun interstitialDisappear() {
        mHandler.post { mInterstitialListener?.interstitialDisappear() }
    }

    protected fun infeedDidLoad(view: View, preferredHeightDp: Int) = answer { mInfeedListener?.infeedDidLoad(view, preferredHeightDp) }

    protected fun infeedDidFail(exception: Exception) = answer { mInfeedListener?.infeedDidFail(exception) }

    /**
     * Unlike the banner and interstitial helpers these are public, so code outside a subclass can
     * report through them.
     */
    fun rewardedVideoLoaded() = answer { mRewardedVideoListener?.onRewardedVideoLoaded() }

    fun rewardedVideoError(exception: Exception) = answer { mRewardedVideoListener?.onRewardedVideoError(exception) }

    fun rewardedVideoAppeared() {
        mHandler.post { mRewardedVideoListener?.onRewardedVideoAppeared() }
    }

    fun rewardedVideoClicked() {
        mHandler.post { mRewardedVideoListener?.onRewardedVideoClicked() }
    }

    fun rewardedVideoClosed() {
        mHandler.post { mRewardedVideoListener?.onRewardedVideoClosed() }
    }

    fun rewardedVideoEarned(reward: MAdvertiseVideoReward) {
        mHandler.post { mRewardedVideoListener?.onUserRewardEarned(reward) }
    }

    protected fun nativeObjectDidLoad(nativeObject: MNGNativeObject) = answer { mNativeListener?.nativeObjectDidLoad(nativeObject) }

    protected fun nativeObjectDidFail(exception: Exception) = answer { mNativeListener?.nativeObjectDidFail(exception) }

    /**
     * A thumbnail result reaches no listener. answer still cancels the timeout, and the block only
     * logs.
     */
    fun thumbnailDidLoad() = answer { MNGDebugLog.d(javaClass.simpleName, "thumbnail loaded") }

    fun thumbnailDidFail(exception: Exception) = answer { MNGDebugLog.d(javaClass.simpleName, "thumbnail failed: " + exception.message) }

    fun thumbnailDidDisplayed() {
        mHandler.post { MNGDebugLog.d(javaClass.simpleName, "thumbnail shown") }
    }

    fun thumbnailDidClosed() {
        mHandler.post { MNGDebugLog.d(javaClass.simpleName, "thumbnail closed") }
    }

    fun onAdClicked() {
        mHandler.post { mClickListener?.onAdClicked() }
    }

    /** Drops the pending timeout and every listener. */
    open fun releaseMemory() {
        // Each posted block reads its listener when it runs. Nulling the listeners therefore also
        // silences blocks already queued on the handler.
        mHandler.removeCallbacks(timeoutTask)
        mBannerListener = null
        mInterstitialListener = null
        mInfeedListener = null
        mNativeListener = null
        mRewardedVideoListener = null
        mClickListener = null
    }

    companion object {
        /**
         * mAdsType holds one of these values. It picks which listener onTimeOut fails, and the
         * factory's fail does the same with its own listeners.
         */
        const val SolteBexTypeBanner = 1
        const val SolteBexTypeInterstitial = 2
        const val SolteBexTypeNative = 3
        const val SolteBexTypeInfeed = 4
        const val SolteBexTypeRewardedVideo = 5
        const val SolteBexTypeThumbnail = 6
    }
}

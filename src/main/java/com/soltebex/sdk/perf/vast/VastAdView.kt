/*
 * Embeds a VAST video ad in a RelativeLayout and connects its player, tracking URLs and Open
 * Measurement session. The full constructor registers and starts the measurement session, then
 * builds the BlurVideoView, then loads the media file, and each step relies on fields set by the
 * one before. Player callbacks then arrive through the VideoInfoListener and VideoEventListener
 * methods. Each callback forwards the event to OmidSessionManager, sends the matching trackers
 * from the VAST configuration through TrackerDispatcher, and notifies the VastListener.
 * vastConfiguration.lastProgress is shared state: videoProgress writes it, and the seek, close,
 * error, complete, resume and exit reports read it.
 */
package com.soltebex.sdk.perf.vast

import M2.D_2

import P2.i_2

import S2.g_2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.iab.omid.library.madvertise.adsession.media.InteractionType
import com.iab.omid.library.madvertise.adsession.media.PlayerState
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.util.LandingType
import com.soltebex.sdk.perf.vast.util.MAdvertiseVerification
import com.soltebex.sdk.perf.vast.util.MNGAbsoluteProgress
import com.soltebex.sdk.perf.vast.util.MNGFractionalProgress
import com.soltebex.sdk.perf.vast.util.MNGMediaFile
import com.soltebex.sdk.perf.vast.util.MNGVastConfiguration
import com.soltebex.sdk.perf.video.util.BlurVideoView
import com.soltebex.sdk.perf.video.util.MNGVideoSettings
import com.soltebex.sdk.perf.video.util.VideoEventListener
import com.soltebex.sdk.perf.video.util.VideoInfoListener
import com.soltebex.sdk.perf.video.util.*
import com.soltebex.sdk.perf.vast.util.isTracked
import com.soltebex.sdk.perf.viewability.OmidSessionManager
import com.soltebex.util.MNGDebugLog

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import n2.F_2

import preload.ExoplayerPreloader

import ads.vast.tracking.TrackerDispatcher

import v2.j_2
import v2.k_2
import v2.n_2
import v2.w_2

import wg.q_2

class VastAdView : RelativeLayout, VideoInfoListener, VideoEventListener {
    @JvmField
    var videoView: BlurVideoView? = null
    @JvmField
    var vastConfiguration: MNGVastConfiguration? = null
    @JvmField
    var mediaFile: MNGMediaFile? = null
    @JvmField
    var adListener: VastListener? = null
    @JvmField
    var clickType: LandingType? = null
    @JvmField
    var tracker: TrackerDispatcher? = null
    var videoSettings: MNGVideoSettings? = null
    /**
     * Holds the last Open Measurement quartile sent: 10 for the first quartile, 20 for the
     * midpoint, 30 for the third. The full constructor starts it at -10 so that none of these
     * values matches before playback.
     */
    var progressQuartile = 0
    /**
     * Selects the corner used by createLayoutParams: 1, 3 and 4 map to specific corners, and any
     * other value, including the default 0, gives bottom-right.
     */
    var position = 0
    var horizontalMargin = 0
    var verticalMargin = 0
    /**
     * Cleared in onDetachedFromWindow; videoPrepared checks it 600 ms after preparation to decide
     * whether to release the controls.
     */
    var attached = false
    var fullSize: Boolean? = null
    /**
     * Starts true in the full constructor so progress is tracked before any focus event arrives;
     * while it is false, videoProgress pauses playback instead of tracking.
     */
    var hasWindowFocus = false

    /**
     * The order matters: setupVideoPlayer fills mediaFile and videoView, which loadMedia
     * dereferences. fullSize is false and both sizes are 0, so the video fills the parent and is
     * centred.
     */
    constructor(context: Context, response: MNGRequestAdResponse, listener: VastListener) : super(context) {
        progressQuartile = -10
        attached = true
        fullSize = false
        hasWindowFocus = true
        setupViewability(context, response)
        setupVideoPlayer(response, listener, 0, 0, null)
        loadMedia()
    }

    /**
     * Leaves fullSize null, so setupVideoPlayer with a zero width and height would throw unless
     * fullSize is set first.
     */
    constructor(context: Context) : super(context)

    /**
     * Width and height are in dp and converted to pixels, but the margins are applied as they
     * stand. For example, with position 4 the view is pinned top-right, with rightMargin =
     * horizontalMargin and topMargin = verticalMargin.
     */
    fun createLayoutParams(width: Int, height: Int): LayoutParams {
        val params = LayoutParams(
            AdUtils.dpToPx(width.toFloat(), context).toInt(),
            AdUtils.dpToPx(height.toFloat(), context).toInt()
        )
        // position selects the corner the video is anchored to
        when (position) {
            1 -> {
                params.addRule(ALIGN_PARENT_TOP)
                params.addRule(ALIGN_PARENT_LEFT)
                params.leftMargin = horizontalMargin
                params.topMargin = verticalMargin
            }
            4 -> {
                params.addRule(ALIGN_PARENT_TOP)
                params.addRule(ALIGN_PARENT_RIGHT)
                params.rightMargin = horizontalMargin
                params.topMargin = verticalMargin
            }
            3 -> {
                params.addRule(ALIGN_PARENT_BOTTOM)
                params.addRule(ALIGN_PARENT_LEFT)
                params.leftMargin = horizontalMargin
                params.bottomMargin = verticalMargin
            }
            else -> {
                params.addRule(ALIGN_PARENT_BOTTOM)
                params.addRule(ALIGN_PARENT_RIGHT)
                params.rightMargin = horizontalMargin
                params.bottomMargin = verticalMargin
            }
        }
        return params
    }

    /**
     * Each of the vendor, script URL and parameters comes from the VAST verification block when it
     * is present and non-null. Otherwise that value falls back, one by one, to the matching om
     * field of the response. The session is then registered, created and started, in that order.
     */
    fun setupViewability(
        context: Context, response: MNGRequestAdResponse
    ) {
        val verification: MAdvertiseVerification?
        verification = if (response.vastConfiguration == null) null else response.vastConfiguration!!.verification
        val omScript = loadOmScript(context, response.omScript)
        var vendor: String? = null
        var jsResource: String? = null
        var verificationParameters: String? = null
        if (verification != null) {
            jsResource = verification.javaScriptResource
            vendor = verification.vendor
            verificationParameters = verification.verificationParameters
        }
        if (vendor == null) {
            vendor = response.omVendorKey
        }
        if (jsResource == null) {
            jsResource = response.omVerificationScriptURL
        }
        if (verificationParameters == null) {
            verificationParameters = response.omVerificationParams
        }
        OmidSessionManager.getInstance().registerSession(this, true, omScript, jsResource, vendor, verificationParameters, response.contentUrl, false)
        OmidSessionManager.getInstance().createSession(this)
        OmidSessionManager.getInstance().startSession(this)
    }

    /**
     * Throws if the response has no VAST configuration, because mediaFile is read through it with
     * a non-null assertion. A player is assigned only when a preloader is given; otherwise
     * BlurVideoView keeps its own player setup. With a zero width and height, fullSize true gives
     * a 250 by 200 dp view pinned to a corner.
     */
    fun setupVideoPlayer(
        response: MNGRequestAdResponse, listener: VastListener?, adVideoWidth: Int, adVideoHeight: Int, preloader: ExoplayerPreloader?
    ) {
        tracker = TrackerDispatcher.getInstance()
        videoSettings = response.videoSettings
        vastConfiguration = response.vastConfiguration
        clickType = response.clicktype
        adListener = listener
        mediaFile = vastConfiguration!!.mediaFile
        val settings = videoSettings
        val backgroundColor = response.background
        var player: w_2? = null
        if (preloader != null) {
            // Builds a player and hands it the preloaded media source
            val exoPlayer = n_2(context).build()
            val mediaSource = preloader.preloadManager.getMediaSource(preloader.mediaItem)
            // A null media source is only logged, so the player is still attached, with no source
            // set.
            if (mediaSource != null) {
                exoPlayer.setMediaSource(mediaSource)
            } else {
                MNGDebugLog.e("ExoplayerPreloader", "preloadManager return null media source")
            }
            player = exoPlayer
        }
        val blurVideoView = BlurVideoView(context)
        blurVideoView.backgroundColor = -16777216
        blurVideoView.isPrepared = false
        blurVideoView.mainHandler = Handler(Looper.getMainLooper())
        blurVideoView.progressRunnable = Runnable { blurVideoView.updateProgress() }
        blurVideoView.isCompleted = false
        blurVideoView.isBuffering = false
        blurVideoView.isReleased = false
        blurVideoView.logTag = "MNGBlurVideoView"
        blurVideoView.keepScreenOn = true
        blurVideoView.videoSettings = settings!!
        blurVideoView.backgroundColor = backgroundColor
        if (preloader != null) {
            blurVideoView.player = player
        }
        blurVideoView.setupViews(context, response)
        val params: LayoutParams
        when {
            adVideoWidth == 0 && adVideoHeight == 0 -> {
                if (!fullSize!!) {
                    params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.addRule(CENTER_IN_PARENT)
                } else {
                    params = createLayoutParams(
                        DEFAULT_VIDEO_WIDTH, DEFAULT_VIDEO_HEIGHT
                    )
                }
            }
            else -> params = createLayoutParams(adVideoWidth, adVideoHeight)
        }
        blurVideoView.layoutParams = params
        blurVideoView.setVideoListener(this)
        blurVideoView.setVideoInfoListener(this)
        val vastConfig = vastConfiguration
        val controlsLayer = blurVideoView.controlLayer!!
        controlsLayer.vastConfiguration = vastConfig
        // Icon and companion views are built only when the response carries a VAST configuration.
        if (vastConfig != null) {
            controlsLayer.iconViews = controlsLayer.createViews(vastConfig.icons, this)
            controlsLayer.companionViews = controlsLayer.createViews(controlsLayer.vastConfiguration.companions, this)
        }
        val eventHandler = VastEventHandler(this, 0)
        blurVideoView.controlLayer!!.eventHandlers.add(eventHandler)
        // videoView is assigned only after the view is added, so the callbacks that dereference it
        // must not arrive before this method returns.
        addView(blurVideoView)
        videoView = blurVideoView
    }

    /**
     * Sends the close trackers at the last recorded progress, then releases the player and
     * detaches this view from its parent.
     */
    fun release() {
        OmidSessionManager.getInstance().endSession(this)

        val closeTrackers = vastConfiguration!!.closeTrackers
        val lastProgress = vastConfiguration!!.lastProgress
        TrackerDispatcher.sendTrackers(closeTrackers, 0, lastProgress, mediaFile!!.mediaUrl, context)
        videoView!!.release()
        if (parent != null && parent is ViewGroup) {
            val vg = parent as ViewGroup
            vg.removeView(this)
        }
    }

    /**
     * Only an IOException is turned into an onAdError call; other exceptions propagate to the
     * caller.
     */
    fun loadMedia() {
        try {
            videoView!!.setMediaData(mediaFile!!.mediaUrl)
        } catch (e: IOException) {
            if (adListener != null) {
                adListener!!.onAdError(Exception("videoError"))
            }
        }
    }

    override fun onDetachedFromWindow() {
        attached = false
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Resumes a paused video when focus returns, which pairs with the pause that videoProgress
     * issues while focus is lost.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        this.hasWindowFocus = hasWindowFocus
        if (hasWindowFocus && videoView != null && videoView!!.isPaused) {
            videoView!!.play()
        }
    }

    companion object {
        private const val DEFAULT_VIDEO_HEIGHT = 200
        private const val DEFAULT_VIDEO_WIDTH = 250

        @JvmStatic
        fun loadOmScript(context: Context?, script: String?): String {
            if (context == null || script == null || script.isEmpty()) {
                return ""
            }
            return try {
                val assetManager = context.resources.assets
                val `is` = assetManager.open("omsdk-v1.js")
                val buffer = ByteArray(`is`.available())
                `is`.read(buffer)
                `is`.close()
                String(buffer, Charsets.UTF_8)
            } catch (ex: Exception) {
                ""
            }
        }
    }

    /**
     * Reports error trackers at the last progress, releases the player and removes its view from
     * this layout. The videoView reference itself is kept.
     */
    override fun videoError() {
        val errorTrackers = vastConfiguration!!.errorTrackers
        val lastProgress = vastConfiguration!!.lastProgress
        TrackerDispatcher.sendTrackers(errorTrackers, 4, lastProgress, mediaFile!!.mediaUrl, context)
        videoView!!.release()
        removeView(videoView)
        if (adListener != null) {
            adListener!!.onAdError(Exception("videoError"))
        }
    }

    /**
     * Signals completion to measurement and sends the complete trackers, then calls onReady on the
     * listener rather than a dedicated completion callback.
     */
    override fun videoCompleted() {
        OmidSessionManager.getInstance().signalComplete(this)

        val completeTrackers = vastConfiguration!!.completeTrackers
        val lastProgress = vastConfiguration!!.lastProgress
        TrackerDispatcher.sendTrackers(completeTrackers, 0, lastProgress, mediaFile!!.mediaUrl, context)
        if (adListener != null) {
            adListener!!.onReady()
        }
    }

    override fun videoResumed() {
        OmidSessionManager.getInstance().signalResume(this)

        val resumeTrackers = vastConfiguration!!.resumeTrackers
        val lastProgress = vastConfiguration!!.lastProgress
        TrackerDispatcher.sendTrackers(resumeTrackers, 0, lastProgress, mediaFile!!.mediaUrl, context)
    }

    /**
     * If the VAST data gave no duration, the player's measured duration is used instead, unless
     * the player reports -1.
     */
    override fun videoPrepared() {
        val sessionManager = OmidSessionManager.getInstance()
        val playerSettings = videoView!!.videoSettings
        sessionManager.signalVideoLoaded(this, playerSettings.isAutoPlay())

        val realVideoDuration = videoView!!.mediaDuration
        val vastConfig = vastConfiguration!!
        if (vastConfig.duration == null && realVideoDuration != -1) {
            vastConfig.duration = realVideoDuration
        }

        // resume the player at the last tracked position
        val view = videoView!!
        // lastProgress is updated by videoProgress, so a second preparation seeks to where
        // tracking last stopped.
        val seekPosition = vastConfiguration!!.lastProgress
        val player = view.player
        if (player != null) {
            player.M0(seekPosition, player.j0(), false)
        }

        if (videoSettings!!.isAutoPlay()) {
            videoView!!.play()
        }
        // Once 600 ms have passed, controls are released only if the view was detached from its
        // window in the meantime.
        postDelayed({
            if (!attached) {
                videoView!!.releaseControls()
            }
        }, 600L)

        OmidSessionManager.getInstance().signalImpression(this)
        if (adListener != null) {
            adListener!!.onAdShown()
        }
    }

    override fun videoBufferStart() {
        OmidSessionManager.getInstance().signalBufferStart(this)
    }

    override fun videoBufferEnd() {
        OmidSessionManager.getInstance().signalBufferFinish(this)
    }

    /**
     * Uses the player's current position, not lastProgress, as the progress value sent with the
     * pause trackers.
     */
    override fun videoPaused() {
        OmidSessionManager.getInstance().signalPause(this)
        val pauseTrackers = vastConfiguration!!.pauseTrackers
        val currentMediaPosition = videoView!!.mediaProgress
        TrackerDispatcher.sendTrackers(pauseTrackers, 0, currentMediaPosition, mediaFile!!.mediaUrl, context)
    }

    /**
     * Each play starts the measurement session with the current duration and volume. The exit
     * trackers are sent only when playback restarts after completion.
     */
    override fun videoPlay(isComplete: Boolean) {
        OmidSessionManager.getInstance().start(this, videoView!!.mediaDuration.toFloat(), videoView!!.mediaVolume)
        OmidSessionManager.getInstance().playerStateChange(this, PlayerState.NORMAL)
        if (isComplete) {
            val exitTrackers = vastConfiguration!!.exitTrackers
            val lastProgress = vastConfiguration!!.lastProgress
            TrackerDispatcher.sendTrackers(exitTrackers, 0, lastProgress, vastConfiguration!!.mediaFile.mediaUrl, context)
        }
    }

    /**
     * While focused, records the progress and gathers trackers that are due and not yet sent, then
     * signals quartiles; while unfocused, it pauses instead. A tracker's offset or fraction must
     * not exceed the current value.
     */
    override fun videoProgress(currentProgress: Int) {
        if (hasWindowFocus) {
            vastConfiguration!!.lastProgress = currentProgress
            val absoluteTrackers = vastConfiguration!!.absoluteProgressTrackers as ArrayList<MNGAbsoluteProgress>
            val fractionalTrackers = vastConfiguration!!.fractionTrackers as ArrayList<MNGFractionalProgress>
            val duration = vastConfiguration!!.duration
            if (duration != null) {
                val trackers = ArrayList<Any>()
                val currentAbsoluteTracker = MNGAbsoluteProgress("", currentProgress)
                // The scan stops at the first offset beyond the current progress, so the list must
                // be in ascending order. For example, with offsets 5000 and 10000 at progress
                // 7000, only the first is collected.
                for (tr: MNGAbsoluteProgress in absoluteTrackers) {
                    if (tr.offset - currentAbsoluteTracker.offset > 0) {
                        break
                    }
                    if (!tr.isTracked) {
                        trackers.add(tr)
                    }
                }
                // Fraction of the VAST duration, so 15000 out of 30000 gives 0.5 and collects
                // fractional trackers up to and including 0.5.
                val fraction = currentProgress.toFloat() / duration.toInt()
                val currentFractionalTracker = MNGFractionalProgress("", fraction)
                for (tr: MNGFractionalProgress in fractionalTrackers) {
                    if (java.lang.Double.compare(tr.fraction.toDouble(), currentFractionalTracker.fraction.toDouble()) > 0) {
                        break
                    }
                    if (!tr.isTracked) {
                        trackers.add(tr)
                    }
                }
                // All the due absolute and fractional trackers are sent in a single call, with no
                // context.
                if (trackers.size != 0) {
                    TrackerDispatcher.getInstance()
                    TrackerDispatcher.sendTrackers(trackers, 0, currentProgress, vastConfiguration!!.mediaFile.mediaUrl, null)
                }
            }
            if (videoView != null) {
                if (currentProgress != 0) {
                    // This measures against the player's duration rather than the VAST duration.
                    // Bounds are strict, so at exactly 0.5 no signal fires. A jump from 0.2 to 0.8
                    // fires only the third quartile, and moving back into an earlier range fires
                    // that range's signal again.
                    val progress = currentProgress.toFloat() / videoView!!.mediaDuration
                    if (progress > 0.25f && progress < 0.5f && progressQuartile != 10) {
                        OmidSessionManager.getInstance().signalFirstQuartile(this)
                        progressQuartile = 10
                    }
                    if (progress > 0.5f && progress < 0.75f && progressQuartile != 20) {
                        OmidSessionManager.getInstance().signalMidpoint(this)
                        progressQuartile = 20
                    }
                    if (progress > 0.75f && progressQuartile != 30) {
                        OmidSessionManager.getInstance().signalThirdQuartile(this)
                        progressQuartile = 30
                    }
                }
            }
        } else {
            videoView!!.pause()
            OmidSessionManager.getInstance().signalPause(this)
        }
    }

    override fun volumeChange(volume: Float) {
        OmidSessionManager.getInstance().volumeChange(this, volume)
    }

    /**
     * An empty or missing click-through URL is reported as an accepted invitation and opens
     * nothing. Click trackers and onAdClicked follow in both cases.
     */
    override fun videoClicked() {
        if (vastConfiguration!!.clickThroughUrl == null || vastConfiguration!!.clickThroughUrl!!.isEmpty()) {
            OmidSessionManager.getInstance().adUserInteraction(this, InteractionType.INVITATION_ACCEPTED)
        } else {
            OmidSessionManager.getInstance().adUserInteraction(this, InteractionType.CLICK)
            AdUtils.openUrl(vastConfiguration!!.clickThroughUrl, clickType, context)
        }

        val clickTrackers = vastConfiguration!!.clickTrackers
        val currentMediaPosition = videoView!!.mediaProgress
        TrackerDispatcher.sendTrackers(clickTrackers, 0, currentMediaPosition, mediaFile!!.mediaUrl, context)
        if (adListener != null) {
            adListener!!.onAdClicked()
        }
    }
}

/*
 * A RelativeLayout that plays a video ad in a centered TextureView, layered over a black backdrop
 * and a cover image, with a control layer and an optional close button above it. setupViews builds
 * that view stack. setMediaData creates the player, applies the volume mode, attaches listeners,
 * starts a background periodic job and calls prepare. play and pause drive playback, audio focus,
 * the progress runnable on the main-thread handler and the listener callbacks. resizeVideo fits
 * the texture to the video's aspect ratio, waiting for a global layout pass while any size is
 * still zero. release clears the controls, stops and releases the player and drops view
 * references.
 */
package com.soltebex.sdk.perf.video.util

import G7.b0_2

import app.invalidation.InvalidationTask

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout


import com.soltebex.R
import com.soltebex.sdk.perf.request.MNGRequestAdResponse
import com.soltebex.sdk.perf.util.AdUtils
import com.soltebex.sdk.perf.vast.VastEventHandler
import com.soltebex.sdk.perf.vast.util.MNGCompanionAdConfiguration
import com.soltebex.sdk.perf.view.CloseButton
import com.soltebex.util.MNGDebugLog

import com.zalnelia.bluestack.util.JobHolder
import com.zalnelia.bluestack.util.PeriodicClearTask

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import n2.F_2
import n2.G_2

import tasks.PeriodicAction

import v2.n_2
import v2.w_2

class BlurVideoView : RelativeLayout {
    /**
     * Only pause() sets paused and only play() clears it; play() uses it to choose between
     * videoResumed and videoPlay.
     */
    @JvmField var paused = false
    @JvmField var playing = false
    /**
     * setMediaData sets this to 0f or 1f, and play() requests audio focus only while it is above
     * 0.
     */
    @JvmField var volume = 0f
    @JvmField var pendingVolume = 0f

    @JvmField var videoInfoListener: VideoEventListener? = null
    @JvmField var audioFocusListener: AudioFocusListener? = null
    @JvmField var closeButton: CloseButton? = null
    @JvmField var mediaJob: JobHolder? = null
    @JvmField var player: w_2? = null
    @JvmField var textureView: TextureView? = null
    @JvmField var coverImage: ImageView? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var backgroundView: View? = null
    @JvmField var controlLayer: ControlLayer? = null
    @JvmField var videoListener: VideoListener? = null
    @JvmField var clickMask: FrameLayout? = null

    /**
     * Set by play() or the setter; onWindowFocusChanged ignores focus changes until it is true.
     */
    @JvmField var isMediaPrepared = false
    lateinit var settings: MNGVideoSettings
    @JvmField var backgroundColor = 0

    @JvmField var audioManager: AudioManager? = null
    /**
     * Guards against registering more than one global layout listener; nothing shown resets it.
     */
    @JvmField var layoutListenerAdded = false
    @JvmField var coverPlaceholder: Bitmap? = null
    @JvmField var handler: Handler? = null
    @JvmField var progressUpdater: Runnable? = null
    /**
     * play() reports videoBufferStart only while bufferStarted is false and a videoInfoListener is
     * set.
     */
    @JvmField var bufferStarted = false
    @JvmField var bufferEnded = false
    /**
     * release() calls player.stop() only when this is true.
     */
    @JvmField var playerStarted = false
    @JvmField var isCompleted = false
    @JvmField var isBuffering = false
    @JvmField var isReleased = false

    @JvmField var logTag: String? = null

    /**
     * This constructor leaves settings unassigned, so it must be set before resizeVideo reaches
     * its sizing branch or setMediaData runs.
     */
    constructor(context: Context?) : super(context)

    /**
     * The handler uses the main looper, so the progress runnable it posts runs on the UI thread.
     */
    constructor(context: Context, settings: MNGVideoSettings, backgroundColor: Int) : super(context) {
        handler = Handler(Looper.getMainLooper())
        progressUpdater = InvalidationTask(this, 22)
        logTag = "MNGBlurVideoView"
        isKeepScreenOn = true
        this.settings = settings
        this.backgroundColor = backgroundColor
        setupViews(context, null)
    }

    private fun setupAudioManager(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        audioFocusListener = AudioFocusListener(this)
    }

    /**
     * The control layer fills the parent; taps that no control handles go to the fallback
     * ClickAction.
     */
    private fun setupControlLayer(context: Context) {
        controlLayer = ControlLayer.create(context).apply {
            layoutParams = LayoutParams(-1, -1)
            listeners.add(VastEventHandler(this@BlurVideoView, 1))
            fallbackClick = ClickAction(this@BlurVideoView, 0)
        }
    }

    /**
     * The click mask reuses the texture's layout params object (wrap width, match height,
     * centered), so it covers the same rectangle as the video.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTextureView(context: Context) {
        textureView = TextureView(context).apply {
            layoutParams = LayoutParams(-2, -1).apply {
                addRule(CENTER_IN_PARENT)
            }
            id = R.id.blurClickMaskId
        }
        clickMask = FrameLayout(context).apply {
            layoutParams = textureView!!.layoutParams
            setOnClickListener(ClickAction(this@BlurVideoView, 1))
        }
    }

    /**
     * The constructor passes null here, which skips the close button; with a response, the button
     * is added hidden, aligned by closePosition, and the response's background colour is applied.
     */
    fun setupViews(context: Context, mngRequestAdResponse: MNGRequestAdResponse?) {
        setupAudioManager(context)
        setupTextureView(context)
        setupControlLayer(context)
        backgroundView = View(context).apply {
            layoutParams = LayoutParams(-1, -1)
            setBackgroundColor(Color.BLACK)
        }
        coverImage = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = LayoutParams(-1, -1)
        }
        progressBar = ProgressBar(context).apply {
            layoutParams = LayoutParams(-2, -2).apply {
                addRule(CENTER_IN_PARENT)
            }
            visibility = View.GONE
        }
        // Add order is draw order: the cover sits on the black backdrop under the video, the
        // controls sit above the video, and a close button added later ends up topmost.
        addView(backgroundView)
        addView(coverImage)
        addView(textureView)
        addView(clickMask)
        addView(progressBar)
        addView(controlLayer)
        mngRequestAdResponse?.let {
            closeButton = CloseButton(getContext(), it.closeImageUrl).apply {
                setOnClickListener(DispatchRunnable(this@BlurVideoView, 0))
                visibility = View.GONE
            }
            addView(closeButton, AdUtils.buildAlignmentParams(it.closePosition))
            setBackgroundColor(it.background)
        }
    }

    /**
     * Teardown order: empty the control layer, stop the player if it started, cancel progress
     * ticks and audio focus, release the player, cancel the background job, then remove child
     * views.
     */
    fun release() {
        val controls = controlLayer!!
        controls.removeAllViews()
        controls.listeners?.clear()
        controls.volumeButton = null
        controls.skipButton = null
        controls.countdownView = null
        controls.ctaButton = null
        controls.replayButton = null
        controls.companionView = null
        controls.infoButton = null
        controls.resizeTarget = null

        // A failure from stop() is only logged, so the rest of the teardown still runs.
        if (playerStarted) {
            try {
                player?.stop()
            } catch (e: Exception) {
                MNGDebugLog.d("MNGBlurVideoView", "Exception" + e.message)
            }
        }
        // Callbacks are removed before the handler is nulled so that no queued progress tick runs
        // after release.
        handler?.let { h -> progressUpdater?.let { u -> h.removeCallbacks(u) } }
        audioManager?.abandonAudioFocus(audioFocusListener)
        progressUpdater = null
        handler = null

        // Tears the player down: internal playback thread, listeners and surface
        player?.release()
        mediaJob?.cancel()
        mediaJob = null
        player = null
        videoListener = null

        removeAllViews()

        textureView = null
        coverImage = null
        closeButton = null
        progressBar = null
        backgroundView = null
        clickMask = null
        audioManager = null
    }

    fun pause() {
        paused = true
        playing = false
        player?.pause()
        videoListener?.videoPaused()
        handler?.let { h -> progressUpdater?.let { u -> h.removeCallbacks(u) } }
    }

    /**
     * The early return keeps repeated window-focus gains from restarting playback or re-sending
     * listener events.
     */
    fun play() {
        if (playing) return

        // Transient focus is requested only when the video is audible, so muted playback leaves
        // other audio alone.
        if (volume > 0f) {
            audioManager?.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }

        controlLayer!!.show()
        resizeVideo()
        isMediaPrepared = true
        player?.let {
            it.h0()

            handler?.let { h -> progressUpdater?.let { u -> h.post(u) } }

            if (!bufferStarted) {
                videoInfoListener?.let {
                    it.videoBufferStart()
                    bufferStarted = true
                    bufferEnded = false
                }
            }
        }

        if (paused) {
            videoListener?.videoResumed()
        } else {
            // Because of the early return, playing is always false at this point, so videoPlay
            // receives false.
            videoListener?.videoPlay(playing)
        }

        paused = false
        playing = true
    }

    /**
     * Fits the video inside the view: scale = min(viewW/videoW, viewH/videoH). For example, a
     * 1080x1920 view and a 1920x1080 video give min(0.5625, 1.78) = 0.5625, which sizes the
     * texture to 1080x607.
     */
    fun resizeVideo() {
        var (videoW, videoH) = if (player != null) {
            player!!.videoSize.let { it.width.toFloat() to it.height.toFloat() }
        } else {
            0f to 0f
        }

        // While any dimension is still zero, a single layout listener is registered so that
        // resizing can run after layout.
        if (height != 0 && width != 0 && videoH != 0f && videoW != 0f) {
            val scale = min(width / videoW, height / videoH).takeIf { it != 0f } ?: return
            val params = textureView!!.layoutParams as LayoutParams

            params.width = (videoW * scale).toInt()
            params.height = (videoH * scale).toInt()
            textureView!!.layoutParams = params

            val controls = controlLayer!!
            var backgroundAlpha = 0f
            try {
                // backgroundAlpha comes from a string setting; if it cannot be parsed, the alpha
                // stays 0.
                backgroundAlpha = java.lang.Float.parseFloat(settings.backgroundAlpha)
            } catch (e: NumberFormatException) {
                // keeps 0 when the setting is not a number
            }
            controls.resizeTarget?.let { target ->
                target.layoutParams = params
                target.alpha = backgroundAlpha
                // The resize animation is created once per control layer and reused on later
                // resizes.
                if (controls.resizeAnimation == null) {
                    controls.resizeAnimation = ResizeAnimation(controls, target, backgroundAlpha)
                }
            }
        } else if (!layoutListenerAdded) {
            layoutListenerAdded = true
            viewTreeObserver?.addOnGlobalLayoutListener(s_2(this, 3))
        }
    }

    val companionConfig: MNGCompanionAdConfiguration?
        get() = controlLayer!!.getCompanionConfig()

    /**
     * Returns -1 when there is no player; the player's duration is narrowed to Int.
     */
    val mediaDuration: Int
        get() = player?.duration?.toInt() ?: -1

    /**
     * Returns 0 when there is no player.
     */
    val mediaProgress: Int
        get() = player?.currentPosition?.toInt() ?: 0

    val mediaVolume: Float
        get() = volume

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This registers only if no layout listener has been added yet.
        if (!layoutListenerAdded) {
            layoutListenerAdded = true
            viewTreeObserver?.addOnGlobalLayoutListener(s_2(this, 3))
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Gaining focus resumes playback and losing it pauses, but only once media is marked
        // prepared.
        if (hasWindowFocus) {
            if (isMediaPrepared) play()
        } else if (isMediaPrepared) pause()
    }

    fun setCloseButton(closeButton: CloseButton?) {
        this.closeButton = closeButton
    }

    fun setCoverPlaceholder(coverPlaceholder: Bitmap?) {
        this.coverPlaceholder = coverPlaceholder
    }

    fun setIsMediaPrepared(isMediaPrepared: Boolean) {
        this.isMediaPrepared = isMediaPrepared
    }

    /**
     * The player is built only on the first call, and only then is mediaUrl read, so it must be
     * non-null at that point; later calls reuse the existing player.
     */
    fun setMediaData(mediaUrl: String?) {
        progressBar!!.visibility = View.VISIBLE
        if (player == null) {
            player = n_2(context)
                .build().apply {
                setMediaItems(b0_2.r(F_2.fromUri(mediaUrl!!)))
            }
        }

        // Maps the string setting to a mode; any other value gives -1, which matches no branch and
        // leaves the volume and its icon unchanged.
        val mode = when (settings.volumeMode) {
            "on" -> 0
            "auto" -> 1
            "muted" -> 2
            else -> -1
        }

        player?.run {
            when (mode) {
                0 -> {
                    controlLayer?.showVolumeOn()
                    this@BlurVideoView.volume = 1f
                    N(1f)
                }
                1 -> {
                    // In "auto" mode, a silent ringer stream starts the video muted; otherwise it
                    // starts at full volume.
                    if (audioManager!!.getStreamVolume(AudioManager.STREAM_RING) == 0) {
                        controlLayer?.showVolumeOff()
                        volume = 0f
                        N(volume)
                    } else {
                        controlLayer?.showVolumeOn()
                        this@BlurVideoView.volume = 1f
                        N(1f)
                    }
                }
                2 -> {
                    controlLayer?.showVolumeOff()
                    volume = 0f
                    N(volume)
                }
            }

            addListener(PlayerEventListener(this@BlurVideoView))

            // Background job driven by the periodic task
            mediaJob?.cancel()
            mediaJob = JobHolder().also {
                val action = PeriodicAction(this@BlurVideoView, 29)
                it.job = CoroutineScope(Dispatchers.Default).launch(
                    block = PeriodicClearTask(action, null) as suspend CoroutineScope.() -> Unit
                )
            }

            // The surface listener is attached before prepare() is called.
            textureView!!.surfaceTextureListener = SurfaceListener(this@BlurVideoView)

            prepare()
        }
    }

    /**
     * A no-op, because playback uses the player field rather than a MediaPlayer.
     */
    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {}

    fun setProgressBar(progressBar: ProgressBar?) {
        this.progressBar = progressBar
    }

    fun setTextureView(textureView: TextureView?) {
        this.textureView = textureView
    }

    fun setVideoInfoListener(videoInfoListener: VideoEventListener?) {
        this.videoInfoListener = videoInfoListener
    }

    fun setVideoListener(videoListener: VideoListener?) {
        this.videoListener = videoListener
    }
}

package tasks

import cache.Cache
import com.soltebex.sdk.perf.video.util.BlurVideoView

/**
 * What the video's periodic task (PeriodicClearTask, every second) runs, kind 29: the player's
 * state is read on the main thread, where its buffering start and end are told.
 */
class PeriodicAction(private val view: BlurVideoView, @Suppress("UNUSED_PARAMETER") kind: Int) : Cache {
    override fun clear() {
        view.post {
            val player = view.player ?: return@post
            if (!view.bufferEnded && player.bufferedPercentage == 100 && view.bufferStarted) {
                view.bufferEnded = true
                view.bufferStarted = false
                view.videoInfoListener?.videoBufferEnd()
            }
        }
    }
}

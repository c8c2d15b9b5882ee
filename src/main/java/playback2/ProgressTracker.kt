/*
 * Keeps the latest playback position in a StateFlow that other code observes. saveProgress reads
 * the position on the player's own dispatcher and either starts a new entry for a given permalink
 * or refreshes the one already held. Two actions launched at construction each receive this
 * tracker.
 */
package playback2

import autoplay.AppSettings
import autoplay.PlayerHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import playback.PlaybackPosition
import playback.PositionChangeReason
import tracking.ProgressSaver

class ProgressTracker(
    internal val remote: AppSettings,
    private val config: PlayerHolder,
    internal val externalScope: GlobalScope
) : ProgressSaver {

    val state: MutableStateFlow<PlaybackPosition?> = MutableStateFlow(null)

    /** The same flow, as the position sync (app.sync3.SyncController) reads it. */
    val position: StateFlow<PlaybackPosition?> get() = state

    internal var job: Job? = null

    init {
        externalScope.launch { CollectDistinctStateAction(this@ProgressTracker)() }
        externalScope.launch { CollectPlaybackStateAction(this@ProgressTracker)() }
    }

    override suspend fun saveProgress(permalink: String?, changeReason: PositionChangeReason) {
        val player = config.playerOrNull

        if (permalink != null) {
            val position = withContext(player.dispatcher) { player.readPosition() }

            val status = PlaybackPosition(
                permalink = permalink,
                position = position,
                changeReason = changeReason,
                isFinished = false,
                isAd = false
            )
            // A permalink always starts a fresh entry, so isFinished and isAd are reset to false
            // even if the same permalink was tracked before.
            state.value = status
            return
        }
        // Without a permalink, only the position of the entry already tracked is refreshed.
        val currentProgress = state.value ?: run {
            // state.value is already null on this path, so the write changes nothing and StateFlow
            // emits no new value.
            state.value = null
            return
        }

        val position = withContext(player.dispatcher) { player.readPosition() }
        // Example: a tracked entry for permalink p with isFinished true becomes p at the newly
        // read position with the new reason, and isFinished stays true.
        state.value = PlaybackPosition(
            permalink = currentProgress.permalink,
            position = position,
            changeReason = changeReason,
            isFinished = currentProgress.isFinished,
            isAd = currentProgress.isAd
        )
    }
}

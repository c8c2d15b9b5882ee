package autoplay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import playback.CurrentPlayback

/**
 * The current playback as CurrentPlayback, from the player state; emits only while the player
 * has an item.
 */
class AppSettings(private val tracker: AnalyticsTracker) {
    private val playback: Flow<CurrentPlayback> = tracker.playerState().mapNotNull { state ->
        state.contentPermalink?.let { permalink ->
            CurrentPlayback(
                permalink = permalink,
                isPlaying = state.isPlaying,
                position = state.position,
                duration = state.duration,
                state = state.playbackState,
                isAd = state.isAd,
            )
        }
    }

    fun observePlayback(): Flow<CurrentPlayback> = playback

    fun playbackFlow(): Flow<CurrentPlayback> = playback

    fun currentItem(): Flow<CurrentPlayback> = playback

    fun observe(): Flow<CurrentPlayback> = playback
}

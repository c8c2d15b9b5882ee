package autoplay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.player.PlayerState2
import playback.CurrentPlayback

/**
 * The current playback as CurrentPlayback, from the player state; emits only while the player
 * has an item, except [observePlayback].
 */
class AppSettings(private val tracker: AnalyticsTracker) {
    private val playback: Flow<CurrentPlayback> = tracker.playerState().mapNotNull { state ->
        state.contentPermalink?.let { permalink -> state.toPlayback(permalink) }
    }

    private fun PlayerState2.toPlayback(permalink: String) = CurrentPlayback(
        permalink = permalink,
        isPlaying = isPlaying,
        position = position,
        duration = duration,
        state = playbackState,
        isAd = isAd,
    )

    // Every player state, with an empty permalink while the player holds no item: EpisodeSyncer
    // reads the current one (firstOrNull), SourceChangeHandler stops the live refresh.
    fun observePlayback(): Flow<CurrentPlayback> = tracker.playerState().map { it.toPlayback(it.contentPermalink.orEmpty()) }

    fun playbackFlow(): Flow<CurrentPlayback> = playback

    fun currentItem(): Flow<CurrentPlayback> = playback

    fun observe(): Flow<CurrentPlayback> = playback
}

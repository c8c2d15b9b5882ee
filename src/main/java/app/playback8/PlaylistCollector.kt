/*
 * Watches player state and, for each emission, copies six state fields into the media session
 * controller as string custom keys, then asks the network repository to play the next item once a
 * chapter has ended.
 */
package app.playback8

import app.player4.PlayerStateHolder
import app.ui.toMediaKind
import kotlinx.coroutines.flow.collectLatest
import media.MediaKind
import playback.PlaybackState

internal class PlaylistCollector(private val viewModel: PlaybackService) {

    suspend fun collect() {
        val playerStateHolder = viewModel.playerGateway as PlayerStateHolder

        // collectLatest cancels the block still running for an older state, so a slow playNext
        // call is abandoned when a newer state arrives.
        playerStateHolder.stateFlow.collectLatest { state ->
            viewModel.mediaSessionController?.let { controller ->
                // PlayerState-data
                val playerState = listOf(
                    "Player.permalink" to (state.contentPermalink ?: ""),
                    "Player.state" to state.playbackState.name,
                    "Player.isPlaying" to state.isPlaying.toString(),
                    "Player.isLoading" to state.isBuffering.toString(),
                    "Player.isAd" to state.isAd.toString(),
                    "Player.playbackSpeed" to state.playbackSpeed.speed.toString()
                )

                // Every key is written on every emission, with a null permalink sent as an empty
                // string, so earlier values are always overwritten.
                playerState.forEach { (key, value) ->
                    controller.setCustomKey(key, value)
                }
            }

            // Autoplay once an episode has ended
            if (state.contentPermalink?.toMediaKind() == MediaKind.Chapter &&
                state.playbackState == PlaybackState.Ended
            ) {
                viewModel.networkRepository.playNext()
            }
        }
    }
}

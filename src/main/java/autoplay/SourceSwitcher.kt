package autoplay

import app.player4.PlayerController
import app.player4.PlayerSourceAction

class SourceSwitcher(
    private val alternativeRepository: PlayerController,
    private val contentSwitcher: ContentSwitcher,
    private val playerState: AnalyticsTracker
) {
    /**
     * Switching happens only for a different id; otherwise an ad gets a fresh source selection on
     * the player context and anything else reloads its source.
     * Without an id this is play/pause (the mini player's, the watch's): what plays or loads
     * pauses, and a paused item plays again from its reloaded source (a station's stream from now).
     */
    suspend fun switchIfNeeded(nextContentId: String?) {
        val state = playerState.state().value
        val isAd = state.isAd
        if (nextContentId != null && nextContentId != state.contentPermalink) {
            contentSwitcher.play(nextContentId)
        } else if (nextContentId == null && (state.isPlaying || state.isBuffering)) {
            alternativeRepository.runInDispatcher({ it.pause() }, alternativeRepository.player)
        } else if(isAd) {
            alternativeRepository.runInDispatcher(PlayerSourceAction.SetPlayWhenReady(true), alternativeRepository.player)
        } else {
            alternativeRepository.reloadMediaSource()
            // play(), so that the app player's access check applies.
            alternativeRepository.runInDispatcher({ it.play() }, alternativeRepository.player)
        }
    }
}

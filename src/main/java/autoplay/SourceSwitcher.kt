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
     */
    suspend fun switchIfNeeded(nextContentId: String?) {
        val state = playerState.state().value
        val isAd = state.isAd
        if (nextContentId != null && nextContentId != state.contentPermalink) {
            contentSwitcher.play(nextContentId)
        } else if(isAd) {
            alternativeRepository.runInDispatcher(PlayerSourceAction.SetPlayWhenReady(true), alternativeRepository.player)
        } else {
            alternativeRepository.reloadMediaSource()
        }
    }
}

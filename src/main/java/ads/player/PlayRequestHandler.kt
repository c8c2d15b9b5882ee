/*
 * Handles a tap on an episode: if the list is filtered to Unplayed it switches the filter to All,
 * then logs and requests playback of the chapter by its id, and only then dismisses.
 */
package ads.player

import androidx.compose.runtime.MutableState
import app.chapter.ChapterItem
import app.chapter.PlayState
import app.chapter.id
import app.feed.data.PlayChapter
import app.feed.data.PlaybackRequest
import logging.Logger

// The episode row's tap (TabPagerContent 1), moved unchanged out of AdActionHandler.kt (left out).

internal class PlayRequestHandler(
    private val filter: PlayState,
    private val chapter: ChapterItem,
    private val onAction: (PlaybackRequest) -> Unit,
    private val onDismiss: () -> Unit,
    private val filterState: MutableState<PlayState>
) : () -> Unit {
    override operator fun invoke() {
        // This checks filter, the value captured at construction, not the current value of
        // filterState.
        if (filter == PlayState.Unplayed) {
            filterState.value = PlayState.All
        }
        Logger.log("Requesting play for: ${chapter.id}")
        onAction(PlaybackRequest(PlayChapter(chapter.id)))
        onDismiss()
    }
}

/*
 * Carries out one player action through the view model's command objects, tracking most user
 * actions before acting on them. Simple actions are matched by equality against singleton actions,
 * and the rest are matched by type for seeking, speed changes and chapter events. Any other action
 * type throws, so each new kind of action needs a branch here.
 */
package app.player.state

import app.feed.data.ChapterItemEvent
import app.feed.data.Delete
import app.feed.data.Download
import app.feed.data.MarkAsPlayed
import app.playerstate.PlayerScreenState
import app.playerstate.PodcastState
import app.playback.SeekCommand
import app.player.PlaybackSpeed
import com.norrelor.android.resources.R

class PlayerActionHandler(
    private val viewModel: PlayerViewModel,
    private val playerState: PlayerScreenState,
    private val action: PlayerAction
) {
    suspend fun handle() {
        val controller = viewModel.playerCommands
        val playlistRepository = viewModel.playlistRepository
        val tracker = controller.authProvider
        val selectedChapter = viewModel.selectedItem
        val events = viewModel.events

        if (action == ActionHeader) {
            controller.toggleFavoriteAction(selectedChapter)
        } else if (action == ActionPause) {
            // The event names the state being left: a playing player logs a pause and a paused one
            // logs a play, then the toggle runs.
            if (playerState.isPlaying) {
                tracker.track("Player.pause")
            } else {
                tracker.track("Player.play")
            }
            controller.togglePlayback()
        } else if (action == ActionNext) {
            controller.next(selectedChapter)
        } else if (action == ActionPrevious) {
            controller.previous(playerState, events)
        } else if (action == ActionRewind) {
            tracker.track("Player.rewind")
            // Rewind and seek-forward call the engine's own step methods through its dispatcher
            // instead of computing a position here.
            controller.rewindAction.playerController.run { runInDispatcher({ it.seekBack() }, player) }
        } else if (action == ActionSeekForward) {
            tracker.track("Player.seekForward")
            controller.seekForwardAction.playerController.run { runInDispatcher({ it.seekForward() }, player) }
        } else if (action == ActionExport) {
            tracker.track("Player.exportToPlaylist")
            // skip while an export is already running
            if (!viewModel.isLoading.value) {
                controller.playlistExporter.export(
                    playerState,
                    viewModel.isLoading,
                    playlistRepository,
                    events,
                    viewModel.integrationState,
                    false
                )
            }
        } else {
            val playbackState = playerState.contentState
            if (action is SeekAction) {
                if (playbackState is PodcastState) {
                     // The fraction scales the current duration to an absolute position, e.g. 0.25
                     // of 600000 ms gives 150000 ms; when the content is not a podcast, the seek
                     // does nothing.
                     val durationMillis = (playbackState.durationMillis * action.fraction).toLong()
                     val engine = controller.rewindAction.playerController
                     engine.runInDispatcher(SeekCommand(durationMillis, null), engine.player)
                }
            } else if (action is PlaybackSpeedChange) {
                tracker.track("Player.changePodcastSpeed: " + action.selectedSpeed.label)
                controller.changeSpeed(action.selectedSpeed)
            } else if (action == SpeedCycle) {
                tracker.track("Player.changePodcastSpeed")
                val state2 = playbackState as? PodcastState
                if (state2 != null) {
                     val speeds = PlaybackSpeed.values()
                     // Steps to the next speed and wraps around to the first: with four speeds,
                     // ordinal 3 gives index 4, and 4 % 4 is 0.
                     val nextIndex = state2.playbackSpeed.ordinal+1
                     controller.changeSpeed(speeds[nextIndex % speeds.size])
                }
            } else {
                if (action !is ChapterItemEvent) {
                    // Reached only by actions that match none of the branches above.
                    throw NoWhenBranchMatchedException()
                }
                val event2 = action.event
                val chapterHandler = controller.chapterPlaybackHandler
                // Downloads need premium; a signed-in user without it gets a message, and anyone
                // else is sent to login.
                if (event2 is Download) {
                     if (playerState.isPremium) {
                         chapterHandler.chapterDownloader.startDownload(event2.chapterPermalink)
                     } else if (playerState.isLoggedIn) {
                         // signed in, but the account cannot download
                         events.send(Message(R.string.automotive_mediaSession_message_accountRequired))
                     } else {
                         events.send(LoginRequiredEvent)
                     }
                } else if (event2 is Delete) {
                    // Delete and mark-as-played use the screen state's permalink, while downloads
                    // use the permalink carried by the event.
                    chapterHandler.episodeSyncer.deleteChapter(playerState.permalink)
                } else if (event2 is MarkAsPlayed) {
                    chapterHandler.markAsPlayed(playerState.permalink, playerState.isPremium, events)
                }
            }
        }
    }
}

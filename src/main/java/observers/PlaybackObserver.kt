package observers

import app.player4.PlayerController
import app.playback5.PlaybackRepository

/** Observes playback through the playback repository and the player. */
class PlaybackObserver(
    val playbackRepository: PlaybackRepository,
    val playerController: PlayerController,
)

package observers

import app.player4.PlayerController
import app.playback.PlaybackQueue
import autoplay.AppSettings

/**
 * Observes the current playback ([settings], when bound) against the queue and the player
 * ([repository]); app.ui.flow's collectors name it PlayerController.
 */
class SettingsObserver(
    val settings: AppSettings?,
    val playbackQueue: PlaybackQueue,
    val repository: PlayerController,
)

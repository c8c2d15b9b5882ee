package observers

import app.player4.PlayerController
import app.playback.PlaybackQueue
import autoplay.AppSettings

/** Observes the playback settings (when bound) against the queue and the player. */
class SettingsObserver(
    val appSettings: AppSettings?,
    val playbackQueue: PlaybackQueue,
    val playerController: PlayerController,
)

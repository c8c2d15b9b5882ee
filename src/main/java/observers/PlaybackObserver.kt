package observers

import app.player4.PlayerController
import app.playback.PlaybackRepository

/**
 * Observes the playing item's metadata ([snapshots]) for the player ([repository]); app.ui.flow's
 * collectors name it SnapshotWatcher.
 */
class PlaybackObserver(
    val snapshots: PlaybackRepository,
    val repository: PlayerController,
)

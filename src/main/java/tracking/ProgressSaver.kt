package tracking

import playback.PositionChangeReason

/** Records the playback position of the playing item, with why it changed. */
interface ProgressSaver {
    suspend fun saveProgress(permalink: String?, changeReason: PositionChangeReason)
}

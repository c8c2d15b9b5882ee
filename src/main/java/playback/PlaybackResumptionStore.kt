package playback

import app.db.PlaybackResumption
import app.localdb.PlaybackResumptionRepository
import kotlinx.coroutines.withContext

/**
 * The item and position media3 resumes after the app restarts (one row, id 1). The player saves
 * through [repository] (SavePlaybackResumption); the session callback reads it with [load].
 */
class PlaybackResumptionStore(val repository: PlaybackResumptionRepository) {

    /** The saved resumption point, or null before anything was played. */
    suspend fun load(): PlaybackResumption? = withContext(repository.dispatcher) {
        repository.queries.getPlaybackResumption(1L).executeAsOneOrNull()
    }
}

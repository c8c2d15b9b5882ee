/*
 * Saves a media id, stream URI and position through the resumption repository, and runs the save
 * on that repository's dispatcher rather than the caller's.
 */
package app.player.service

import app.localdb.SavePlaybackResumption
import app.resumption.ResumptionData
import kotlinx.coroutines.withContext

internal class SavePlaybackResumptionTask(
    val playerRef: NorrelorPlayer,
    val resumptionData: ResumptionData
) {
    suspend fun run() {
        val resumptionSource = playerRef.resumptionRepository
        val repository = resumptionSource.repository
        val position = resumptionData.playbackPosition
        val mediaId = resumptionData.mediaId
        val streamUri = resumptionData.streamUri
        withContext(repository.dispatcher) { SavePlaybackResumption(mediaId, streamUri, position, repository)() }
    }
}

/*
 * Syncs one episode through the repository's syncer, keyed by a permalink.
 */
package app.offline3

class ChapterSyncJob(
    private val repository: ChapterRepository,
    private val permalink: String
) {
    suspend fun run() {
        repository.episodeSyncer.syncEpisode(permalink)
    }
}

/*
 * Passes a list of chapter permalinks, together with one permalink, to the repository's queue
 * loader.
 */
package app.offline3

class ChapterListUpdateJob(
    private val repository: ChapterRepository,
    private val chapters: List<String>,
    private val permalink: String
) {
    suspend fun run() {
        repository.permalinkQueueLoader.loadFromPermalinks(permalink, chapters)
    }
}

/*
 * Passes the sibling permalinks and current media id to resultQueueLoader.loadFromPermalinks.
 */
package app.playback4

class SaveChildQueueTask(
    private val service: ExtendedMediaSessionCallback,
    private val items: List<String>,
    private val mediaId: String
) {
    suspend fun run() {
        service.resultQueueLoader.loadFromPermalinks(mediaId, items)
    }
}

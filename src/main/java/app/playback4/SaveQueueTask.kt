/*
 * Hands the permalink list and current media name to resultQueueLoader.loadFromPermalinks
 * unchanged.
 */
package app.playback4

class SaveQueueTask(
    private val service: ExtendedMediaSessionCallback,
    private val items: List<String>,
    private val mediaId: String
) {
    suspend fun run() {
        service.resultQueueLoader.loadFromPermalinks(mediaId, items)
    }
}

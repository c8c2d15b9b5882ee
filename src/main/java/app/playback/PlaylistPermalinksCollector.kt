/*
 * Gathers the permalinks of the Radio entries in a playlist, in order, and passes them with userId
 * to updateQueueWithContent; a playlist without Radio entries makes no call.
 */
package app.playback

import app.catalog.Radio
import content.CategoryItemsModel

class PlaylistPermalinksCollector(private val repository: RadioQueueUseCase, private val userId: String) {

    suspend fun collect(playlist: CategoryItemsModel) {
        val permalinks = playlist.items
            .filterIsInstance<Radio>()
            .map { it.permalink }

        if (permalinks.isNotEmpty()) {
            repository.updateQueueWithContent(userId, permalinks)
        }
    }
}

/*
 * Loads the children of mediaId through the callback's queryLoader, stores them in
 * pendingByMediaId under that id, and notifies the given controller of the new child count. That
 * stored list is what ChildrenLoader later reads as a sibling list. A failed load stores nothing
 * and returns an error result.
 */
package app.playback4

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import app.result.Failure
import app.result.Result
import app.result.Success

class LoadAndCacheItems(
    private val service: ExtendedMediaSessionCallback,
    private val mediaId: String,
    private val listener: MediaLibraryService.MediaLibrarySession,
    private val observer: MediaSession.ControllerInfo,
    private val request: MediaLibraryService.LibraryParams?
) {
    suspend fun load(): LibraryResult<Void> {
        val loader = service.queryLoader
        val result: Result<List<MediaItem>> = loader.loadSource(mediaId)
        return when (result) {
            is Success -> {
                // Replaces any list stored earlier for the same id.
                service.pendingByMediaId[mediaId] = result.value
                val resultSize = result.value.size
                listener.notifyChildrenChanged(observer, mediaId, resultSize, request)
                LibraryResult.ofVoid(request)
            }
            is Failure -> LibraryResult.ofError(-5)
        }
    }
}

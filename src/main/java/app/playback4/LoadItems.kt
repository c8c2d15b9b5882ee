/*
 * Fetches the children of mediaId through the callback's queryLoader and returns them as a library
 * result, without caching them as LoadAndCacheItems does. A failed load becomes an error result
 * with code -5, and the params are not attached.
 */
package app.playback4

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import app.result.Failure
import app.result.Result
import app.result.Success
import com.google.common.collect.ImmutableList

class LoadItems(
    private val owner: ExtendedMediaSessionCallback,
    private val mediaId: String,
    private val request: MediaLibraryService.LibraryParams?
) {
    suspend fun load(): LibraryResult<ImmutableList<MediaItem>> {
        val loader = owner.queryLoader
        val result: Result<List<MediaItem>> = loader.loadSource(mediaId)
        return when (result) {
            is Success -> LibraryResult.ofItemList(result.value, request)
            is Failure -> LibraryResult.ofError(-5)
        }
    }
}

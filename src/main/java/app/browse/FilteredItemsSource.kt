/*
 * Loads the country listing. For users who are not signed in, it removes each media item whose ID
 * the content rules block, while signed-in users receive the whole list. The preference snapshot
 * that decides this is read before the listing is loaded.
 */
package app.browse

import ads.flow.FirstValueReader
import ads.flow.readFirst
import androidx.media3.common.MediaItem
import app.player.state.mapData
import content.ContentRules
import result.Result

class FilteredItemsSource(
    private val repository: CountryDiscoverAaos,
    private val preferences: FirstValueReader,
    private val blockList: ContentRules,
) {
    suspend fun fetchAndFilter(): Result<List<MediaItem>> {
        val playerState = preferences.readFirst()
        val station = repository.loadCountryAaos()
        return station.mapData { mediaItems ->
            (mediaItems as List<MediaItem>).filterNot { mediaItem ->
                !playerState.state.isSignedIn && blockList.rules.isBlocked(mediaItem.mediaId)
            }
        }
    }
}

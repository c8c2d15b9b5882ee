/*
 * Lists the user's favorites of one content type as media items. The player state is read once. In
 * the ready state, the favorites list is filtered to Podcast or Radio entries, sorted with the
 * Limit(3) comparator and resolved to media items. Guests get an empty Success with no favorites
 * lookup.
 */
package app.browse

import app.session.GuestUser
import account.ReadyState
import ads.flow.FirstValueReader
import ads.flow.readFirst
import androidx.media3.common.MediaItem
import app.catalog.ContentType2
import app.catalog.Podcast
import app.catalog.Radio
import app.channels.ProfileSignedInChecker
import app.image.cache.ImageCache
import app.player.state.mapData
import media.resolveMediaRequest
import result.Result
import result.Success
import sorting.Limit

class TypedCategoryLoader(
    private val dispatcher: ImageCache,
    private val radioSource: ProfileSignedInChecker,
    private val preferences: FirstValueReader,
) {
    suspend fun loadByType(type: ContentType2): Result<List<MediaItem>> {
        val playerState = preferences.readFirst()
        return when (playerState.state) {
            is ReadyState ->
                radioSource.ensureSignedIn().mapData { list ->
                    list.filter { entry ->
                        when (type) {
                            // Content types other than Podcast and Radio match nothing, so the
                            // result is an empty list.
                            ContentType2.Podcast -> entry is Podcast
                            ContentType2.Radio -> entry is Radio
                            else -> false
                        }
                    }.sortedWith(Limit(3))
                        .map {
                            resolveMediaRequest(it, dispatcher, null)
                        }
                }
            GuestUser -> Success(emptyList())
        }
    }
}

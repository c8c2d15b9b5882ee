/*
 * Builds the browse children for a category label and caches them in childrenByParentId under that
 * label, where ChildrenLoader looks for a played item's parent. The label is matched against
 * CategoryId permalinks. The root builds its items in place, and other known categories go to
 * their loader in CategoryLoaders. Unmatched labels are routed by prefix or exact value, with a
 * lookup by id as the last resort. Any failure becomes an error result and leaves the cache
 * untouched.
 */
package app.playback4

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import app.browse.CategoryLoaders
import app.catalog.ContentType2
import app.result.Failure
import app.result.Result
import app.result.Success
import app.util.drawableUri
import com.google.common.collect.ImmutableList
import com.norrelor.android.media.R
import norrelor.CategoryId

class LoadCategoryChildren(
    private val service: ExtendedMediaSessionCallback,
    private val label: String,
    private val request: MediaLibraryService.LibraryParams?
) {
    suspend fun load(): LibraryResult<ImmutableList<MediaItem>> {
        val loaders: CategoryLoaders = service.categoryLoaders
        // find returns null when no permalink matches, which sends the label to the else branch.
        val categoryId = CategoryId.entries.find { it.permalink == label }
        // The value of the whole when is cast to Result<List<MediaItem>>, and the element type of
        // that cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val result = when (categoryId) {
            CategoryId.Root -> {
                val roots = loaders.roots
                Success(roots.categories.map { category ->
                    val permalink = category.permalink
                    // An unrecognised root permalink gets icon 0, which is passed to drawableUri
                    // unchanged.
                    val icon = when (permalink) {
                        "categories/norrelor_selection" -> R.drawable.ic_stations
                        "categories/podcasts_selection" -> R.drawable.ic_podcasts
                        "norrelorBrowserFavoritesRootCategory" -> R.drawable.ic_favorite
                        "norrelorBrowserDiscoverCategory" -> R.drawable.ic_discover
                        else -> 0
                    }
                    // Favorites receives a different browsable content-style hint value from the
                    // other roots.
                    val isFavorites = permalink == "norrelorBrowserFavoritesRootCategory"
                    val context = roots.context
                    val metadata = MediaMetadata.Builder()
                        .setTitle(context.getString(category.titleRes))
                        .setArtworkUri(Uri.parse(drawableUri(icon, context)))
                        .setIsBrowsable(true)
                        .setIsPlayable(false)
                        .setExtras(
                            bundleOf("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT" to if (isFavorites) 1 else 2)
                        )
                        .build()
                    // The permalink becomes the media id, the same form this class matches labels
                    // against.
                    MediaItem.Builder()
                        .setMediaId(permalink)
                        .setMediaMetadata(metadata)
                        .build()
                })
            }
            CategoryId.Favorites -> loaders.favorites.buildCategories()
            CategoryId.Discover -> loaders.discover.fetchAndFilter()
            CategoryId.FavoriteRadios -> loaders.radio.loadByType(ContentType2.Radio)
            CategoryId.FavoritePodcasts -> loaders.radio.loadByType(ContentType2.Podcast)
            CategoryId.NorreLor -> loaders.radios.loadRadiosSelection()
            CategoryId.RadioPodcast -> loaders.podcastsSelection.loadPodcastsSelection()
            CategoryId.OfflinePodcasts -> loaders.downloads.loadFilteredItems()
            else -> when {
                // Labels starting with podcasts/ go to the podcast loader with the full label, and
                // the exact game-mode id has its own loader.
                label.startsWith("podcasts/") -> loaders.podcasts.load(label)
                label == "com.norrelor.android.norrelor.browser.content.model.gamemode.itemId" -> loaders.gameMode.load()
                else -> loaders.byId.loadContent(label)
            }
        } as Result<List<MediaItem>>
        return when (result) {
            is Success -> {
                val items = result.value
                // The list cached under this label and the list returned are each a fresh copy of
                // the loaded items, and any earlier entry for the label is replaced.
                service.childrenByParentId[label] = items.toList()
                LibraryResult.ofItemList(items.toList(), request)
            }
            is Failure -> LibraryResult.ofError(-5)
        }
    }
}

/*
 * Converts each item of a fetched category model to a media item, choosing a list browse style for
 * podcasts and prefixing premium titles for accounts without an active subscription.
 */
package app.browse

import account.Account
import catalog.CategoryItemsModel
import com.norrelor.android.media.R
import media.resolveMediaRequest
import app.ui.toMediaKind
import model.ContentType
import contentstyle.BrowseStyle as PlayableListType

/**
 * Maps a [CategoryItemsModel] to a list of media items.
 */
class PodcastItemsMapper(
    private val repository: ContentRepository,
    private val account: Account,
    private val permalink: String
) {
    suspend fun map(model: CategoryItemsModel): List<n2.F_2> {
        val imageCache = repository.cache
        // The output keeps the order and count of model.items.
        return model.items.map { item ->
            val mediaType = item.permalink.toMediaKind()
            // Only podcast permalinks get the LIST style; any other kind passes null.
            val listType = when (mediaType) {
                ContentType.Podcast -> PlayableListType.LIST
                else -> null
            }
            // premium content gets a label for accounts without an active subscription
            val title = if (repository.permissions.premiumCatalog.contains(item.permalink) && !account.subscription.isActive()) {
                "(${repository.resources.getString(R.string.premium_label)}) ${item.name}"
            } else {
                // Non-premium items, and any item for a subscribed account, keep their name
                // unchanged.
                item.name
            }
            resolveMediaRequest(item, imageCache, permalink, title, listType) as n2.F_2
        }
    }
}

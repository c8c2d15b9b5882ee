/*
 * Immutable screen state: image, text, favorite and playing flags, tabs with their selection, and
 * nullable podcast, history and schedule lists.
 */
package content

import app.items.FeedAction
import app.items.HistoryItem
import app.items.PodcastItem

data class Content(
    val imageUri: String?,
    val name: String,
    val description: String,
    val isFavorite: Boolean,
    val isPlaying: Boolean,
    val tabs: List<FeedAction>,
    val selectedInfoTab: FeedAction?,
    val podcasts: List<PodcastItem>?,
    val history: List<HistoryItem>?,
    val schedule: List<Any>?,
) : ContentState

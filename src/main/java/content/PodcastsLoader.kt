/*
 * Fills actionState with podcast items. When podcasts are disabled in prefs it sets an empty
 * success; otherwise it maps the paged fetch.
 */
package content

import app.items.PodcastItem
import resource.Success
import app.player.state.mapSuccess

class PodcastsLoader(private val viewModel: ContentViewModel) {

    suspend fun load() {
        viewModel.actionState.value =
            if (!viewModel.prefs.isPodcastsEnabled) Success(emptyList())
            else viewModel.api.fetchPaged(viewModel.refresh).mapSuccess { list ->
                val content = viewModel.contentState.value
                list.map { podcast ->
                    val defaultImage = content?.getOrNull()?.imageUri ?: ""
                    PodcastItem(
                        permalink = podcast.id,
                        imageUrl = podcast.imageUrl ?: defaultImage,
                        name = podcast.title,
                        description = podcast.description?.replace('\n', ' ') ?: "",
                    )
                }
        }
    }
}

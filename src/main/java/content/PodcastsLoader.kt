package content

import app.items.PodcastItem
import resource.Success
import app.player.state.mapSuccess

class PodcastsLoader(private val viewModel: ContentViewModel) {

    suspend fun load() {
        // With podcasts disabled, an empty success is stored and nothing is fetched.
        viewModel.actionState.value =
            if (!viewModel.prefs.podcastsEnabled) Success(emptyList())
            else viewModel.api.fetchPodcasts(viewModel.refresh).mapSuccess { list ->
                val content = viewModel.contentState.value
                // Podcasts without an image use the content's imageUri, or an empty string.
                list.map { podcast ->
                    val defaultImage = content?.dataOrNull()?.imageUri ?: ""
                    PodcastItem(
                        id = podcast.id,
                        image = podcast.imageUrl ?: defaultImage,
                        name = podcast.title,
                        description = podcast.description?.replace('\n', ' ') ?: "",
                    )
                }
        }
    }
}

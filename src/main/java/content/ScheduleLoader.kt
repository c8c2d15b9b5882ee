/*
 * Maps the settings details fetch into history items stored in refreshState. A missing show image
 * falls back to the current content's image, or to an empty string, and a missing title or
 * description becomes an empty string.
 */
package content

import app.items.HistoryItem
import app.player.state.mapSuccess

class ScheduleLoader(private val viewModel: ContentViewModel) {

    suspend fun load() {
        viewModel.refreshState.value =
            viewModel.settings.fetchDetails(viewModel.refresh).mapSuccess { list ->
                val content = viewModel.contentState.value
                list.map { schedule ->
                    val defaultImage = content?.getOrNull()?.imageUri ?: ""
                    HistoryItem(
                        imageUrl = schedule.show?.imageUrl ?: defaultImage,
                        name = schedule.title ?: "",
                        description = schedule.details?.description ?: "",
                    )
                }
            }
    }
}

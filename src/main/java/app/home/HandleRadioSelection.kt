/*
 * Turns a tapped catalog item into at most one event on the view model's channel. Categories and
 * podcasts map to navigation events. A radio starts a play queue built from the cached row that
 * holds it, and is played only when that row is found and not empty. Any other outcome, or an
 * unmatched item type, sends nothing. The theme appears only in log lines.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.catalog.Category
import app.catalog.CategoryItem2
import app.catalog.Podcast
import app.catalog.Radio
import app.log.Log2
import kotlinx.coroutines.launch

class HandleRadioSelection(
    private val event: CategoryItem2,
    private val theme: Category,
    private val viewModel: ExploreViewModel
) {
    suspend operator fun invoke() {
        val action: Event? = when (this@HandleRadioSelection.event) {
            is Category -> NavigateToCategoryDetails(
                this@HandleRadioSelection.event.permalink,
                this@HandleRadioSelection.event.name
            )

            is Radio -> {
                Log2.debug(
                    "HomeViewModel: Radio selected from theme: ${theme.name} (${theme.permalink})"
                )

                // Find which row this radio belongs to by checking stationsCache
                val radioStationsModel = viewModel.stationsCache.entries.firstOrNull { (_, stationsJson) ->
                    stationsJson.contains(
                        this@HandleRadioSelection.event.permalink
                    )
                }?.key

                // A null key means no cached row lists this permalink; if several rows do, the
                // first entry in the cache's iteration order was taken.
                if (radioStationsModel == null) {
                    Log2.warn(
                        "HomeViewModel: Radio ${this@HandleRadioSelection.event.permalink} not found in any row for theme ${theme.name}"
                    )
                    Log2.debug("HomeViewModel: Available rows in snapshot: ${viewModel.stationsCache.keys}")
                    null
                } else {
                    val stationsJson = viewModel.stationsCache[radioStationsModel]
                    val stations = stationsJson?.toList() ?: emptyList()

                    Log2.debug(
                        "HomeViewModel: Found radio in row $radioStationsModel, ${stations.size} radios total"
                    )

                    if (stations.isEmpty()) {
                        null
                    } else {
                        // The whole row, not just the tapped radio, is stored and later queued; an
                        // empty row has already returned null, so nothing is stored or played.
                        viewModel.categoryRepository.setStations(stations)

                        viewModel.analytics.play(this@HandleRadioSelection.event.permalink)

                        // Launched in viewModelScope rather than awaited, so CloseEvent is sent at
                        // once and the queue load outlives this call.
                        viewModel.viewModelScope.launch {
                            PlayRadioQueue(
                                viewModel,
                                stations,
                                this@HandleRadioSelection.event
                            ).invoke()
                        }

                        CloseEvent
                    }
                }
            }

            is Podcast -> NavigateToPodcastDetails(this@HandleRadioSelection.event.permalink)

            else -> null
        }
        action?.let { viewModel.eventChannel.send(it) }
    }
}

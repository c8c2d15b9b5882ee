/*
 * Collects station permalinks from the current results' "stations" category, saves them in
 * preferences and queues them in a view-model coroutine; with no such results it only logs.
 */
package app.search2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Log2

internal fun SearchViewModel.loadStations(navigation: SearchNavigationEvent) {
    val results = (state.value.searchState as? SearchRequestWithResults)
        ?.results
        ?.find { it.category.id() == "stations" }
        ?.items

    val stations = results?.map { it.permalink }.orEmpty()

    if (stations.isNotEmpty()) {
        preferences.setStations(stations)
        viewModelScope.launch {
            enqueueRadio(stations, navigation)
        }
    } else {
        Log2.i("SearchViewModel: No radio search results, skipping queue")
    }
}

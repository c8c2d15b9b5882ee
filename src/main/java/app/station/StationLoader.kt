package app.station

import app.content.sync.ContentRepository
import app.player.state.awaitResult
import app.proxy.getOrLoadCachedItem
import app.station.model.ChipItemOwner

class StationLoader(private val client: ContentRepository) {
    // Loads the entries for the given type through the cache (keyed by its name), limited to 100.
    suspend fun loadStation(count: ChipItemOwner) =
        getOrLoadCachedItem(client.cache, count.name) {
            client.fetchCategories(count, 100)
        }.awaitResult { it }
}

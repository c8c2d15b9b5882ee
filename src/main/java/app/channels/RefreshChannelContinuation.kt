/*
 * Removes the given permalink from the favourites remotely. On success it writes the returned list
 * into the owner's store, then returns the result.
 */
package app.channels

import app.catalog.ChannelDto
import app.player.state.mapSuccess
import app.result.Result
import favorites.remote.model.Permalink

class RefreshChannelContinuation(private val input: String, private val owner: ChannelRefresher) {

    suspend operator fun invoke(): Result<List<ChannelDto>> {
        val remove: Result<List<ChannelDto>> =
            owner.remote.deletePreset(Permalink(input)).mapSuccess { it }
        remove.getOrNull()?.let { owner.store.mutablePresets.value = it }

        return remove
    }
}

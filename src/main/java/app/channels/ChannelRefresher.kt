package app.channels

import app.catalog.ChannelDto
import app.paging.RemotePageSource
import app.result.Result
import presets.PresetRemoteSource
import presets.PresetStore

/** Removes a favourite (DELETE account/users/me/presets); the store takes the server's list. */
class ChannelRefresher(
    internal val remote: PresetRemoteSource,
    internal val store: PresetStore,
    private val settings: RemotePageSource,
) {
    suspend fun removeChannel(permalink: String): Result<List<ChannelDto>> =
        RefreshChannelContinuation(permalink, this)()

    /** The favourites screen's name for [removeChannel] (ItemDeletedSuspend). */
    suspend fun remove(permalink: String): Result<List<ChannelDto>> = removeChannel(permalink)
}

/** The favourites module registers the refresher under this name. */
typealias ChannelRepository = ChannelRefresher

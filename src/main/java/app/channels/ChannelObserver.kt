/*
 * Turns the stored favourites into a stream that says whether one permalink is among them. A
 * chapter is resolved to its page's permalink in the same way as the one-off membership check.
 */
package app.channels

import app.catalog.ContentType2
import app.paging.RemotePageSource
import app.player.state.mapSuccess
import app.result.Result
import app.result.Success
import app.ui.toMediaKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import presets.PresetStore

class ChannelObserver(
    private val store: PresetStore,

    internal val settings: RemotePageSource,
) {
    /**
     * The page is fetched again on every favourites emission. distinctUntilChanged drops repeats,
     * so collectors see only changes between true and false.
     */
    fun observeChannel(permalink: String): Flow<Boolean> = store.presets
        .map { list ->
            val resolved: Result<String> = when (permalink.toMediaKind()) {
                ContentType2.Chapter -> settings.fetchPage(
                    permalink
                ).mapSuccess { pageDto -> pageDto.permalink }

                else -> Success(permalink)
            }
            resolved.getOrNull()?.let { url ->
                list.any { it.permalink == url }
            } == true
        }
        .distinctUntilChanged()

    /** The watch's name for [observeChannel] (FavouriteFlowLambda). */
    fun observe(permalink: String): Flow<Boolean> = observeChannel(permalink)
}

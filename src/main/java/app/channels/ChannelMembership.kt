/*
 * Reports whether a source is among the stored favourites. A chapter source is first replaced with
 * the permalink of its fetched page; other sources are compared as given.
 */
package app.channels

import app.catalog.ContentType2
import app.paging.RemotePageSource
import app.player.state.mapSuccess
import app.result.Result
import app.result.Success
import app.ui.toMediaKind
import presets.PresetStore

class ChannelMembership(
    private val store: PresetStore,

    private val settings: RemotePageSource,
) {

    suspend fun containsChannel(source: String): Boolean {
        val resolvedUrl: Result<String> = when (source.toMediaKind()) {
            ContentType2.Chapter -> settings.fetchPage(
                source
            ).mapSuccess { pageDto -> pageDto.permalink }

            else -> Success(source)
        }
        // If no url was obtained, the result is false rather than null.
        return resolvedUrl.getOrNull()?.let { url ->
            store.presets.value.any { it.permalink == url }
        } == true
    }
}

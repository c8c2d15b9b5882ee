/*
 * Adds a source to the favourites on the remote side and mirrors the returned list into the local
 * store. A chapter is first turned into its page's permalink, and the create request runs only if
 * that step succeeded.
 */
package app.channels

import app.catalog.ChannelDto
import app.catalog.ContentType2
import app.paging.RemotePageSource
import app.player.state.flatMapSuccess
import app.player.state.mapSuccess
import app.result.Result
import app.result.Success
import app.ui.toMediaKind
import favorites.remote.model.Permalink
import presets.PresetRemoteSource
import presets.PresetStore

class ChannelResolver(
    private val remote: PresetRemoteSource,
    private val store: PresetStore,

    private val settings: RemotePageSource,
) {

    suspend fun resolveSource(source: String): Result<List<ChannelDto>> {
        val resolvedUrl: Result<String> = when (source.toMediaKind()) {
            // A chapter resolves to its podcast, which is what the favourites hold; a failed
            // lookup fails the whole call.
            ContentType2.Chapter -> settings.fetchPage(source).mapSuccess { pageDto -> pageDto.permalink }
            else -> Success(source)

        }
        return resolvedUrl.flatMapSuccess { url: String ->
            val presets: Result<List<ChannelDto>> =
                remote.createPreset(Permalink(url)).mapSuccess { preset: List<ChannelDto> -> preset }
            // The store is written only on success; the result is still returned to the caller
            // whether it failed or not.
            presets.getOrNull()?.let { store.mutablePresets.value = it }
            presets
        }
    }
}

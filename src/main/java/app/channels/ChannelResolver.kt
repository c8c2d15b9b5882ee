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
            // PAGE sources resolve to their first stream URL; first() throws when the page has no
            // streams.
            ContentType2.Page -> settings.fetchPage(source).mapSuccess { pageDto -> pageDto.streams.first().url }
            else -> Success(source)

        }
        return resolvedUrl.flatMapSuccess { url: String ->
            val presets: Result<List<ChannelDto>> =
                remote.createPreset(Permalink(url)).mapSuccess { preset: List<ChannelDto> -> preset }
            // The store is replaced with the server's list only on success; a failure is returned
            // unchanged.
            presets.getOrNull()?.let { store.mutablePresets.value = it }
            presets
        }
    }
}

/*
 * Moves one favourite to a new position and sends the whole new order to the remote source.
 */
package app.channels

import app.player.state.onSuccess
import favorites.remote.model.Permalink
import presets.PresetRemoteSource
import presets.PresetStore

class ChannelReorderer(
    private val store: PresetStore,
    private val remote: PresetRemoteSource,
) {

    suspend fun moveChannel(permalink: String, targetIndex: Int) {
        val currentIndex = store.presets.value.indexOfFirst { it.permalink == permalink }
        if (currentIndex < 0) return

        val current = store.presets.value.toMutableList()
        val item = current.removeAt(currentIndex)
        // The index is into the list after removal: moving A to 2 in [A, B, C] gives [B, C, A].
        current.add(targetIndex, item)

        // Отправляем новый порядок на сервер
        remote.updatePresets(current.map { Permalink(it.permalink) }).onSuccess {
            // Only a successful reply replaces the stored list.
            store.mutablePresets.value = it
        }
    }
}

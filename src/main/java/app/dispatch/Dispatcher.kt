package app.dispatch

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the playback queue: the loaders replace it, the playback service mirrors it into the
 * player's playlist.
 */
class Dispatcher {
    private val _queue = MutableStateFlow<List<MediaItem>>(emptyList())
    val queue: StateFlow<List<MediaItem>> = _queue.asStateFlow()

    // The permalink the player is on; null until it has an item
    private val _content = MutableStateFlow<String?>(null)
    val content: StateFlow<String?> = _content.asStateFlow()

    // The browse category whose queue the loaders fill next (MediaSessionCallback.resolveMediaItem)
    private val _category = MutableStateFlow<String?>(null)
    val category: StateFlow<String?> = _category.asStateFlow()

    fun refresh(category: String) {
        _category.value = category
    }

    fun updateQueue(items: List<MediaItem>) {
        _queue.value = items
    }

    /** The playback service reports each change of the player's permalink here. */
    fun onContentChanged(content: String?) {
        _content.value = content
    }
}

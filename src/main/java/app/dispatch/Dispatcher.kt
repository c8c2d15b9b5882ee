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

    // The category whose items the queue holds
    private var category: String? = null

    fun updateQueue(items: List<MediaItem>) {
        _queue.value = items
    }

    /**
     * A queue belongs to one category: a different category empties it before its own loads.
     */
    fun refresh(category: String) {
        if (category != this.category) {
            this.category = category
            _queue.value = emptyList()
        }
    }
}

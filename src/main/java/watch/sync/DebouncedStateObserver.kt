package watch.sync

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class DebouncedStateObserver(private val owner: PlaybackOwner) {
    // Waits 500 ms for playback changes to settle and handles only the latest one.
    suspend fun observe() {
        // One collector serves every emission. collectLatest cancels a fetch still running when a
        // newer state arrives.
        val collector = PlaybackStateCollector(owner)
        owner.settings.playbackFlow().debounce(500L).collectLatest { collector.collect(it) }
    }
}

package watch.sync

import app.link.LinkCache
import playback.CurrentPlayback

/**
 * Forwards each playback item's permalink and playing flag to owner.continuityApi.
 */
class PlaybackStateCollector(private val owner: PlaybackOwner) {
    // Fetches content for the playback item unless its permalink is to be skipped.
    suspend fun collect(item: CurrentPlayback) {
        if (!LinkCache.isSupported(item.permalink)) {
            owner.continuityApi.fetchContent(item.permalink, item.isPlaying)
        }
    }
}

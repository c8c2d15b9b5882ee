package app.playback

import androidx.media3.common.MediaItem
import app.sources.StationDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.updateAndGet
import playback.metadata.ChapterMetadata
import playback.metadata.LiveRadioMetadata
import playback.metadata.PlaybackMetadata

/**
 * The player's state as screens read it: the queue of permalinks a screen set last, and the
 * playing item as the metadata source describes it.
 */
class PlaybackRepository(private val metadataSource: StationDataSource) {
    private val queue = MutableStateFlow(PlaybackQueueState(emptyList(), null, null))

    /** The queue set last; its permalink follows the playing item while playbackState() runs. */
    fun state(): StateFlow<PlaybackQueueState> = queue.asStateFlow()

    /** One state per item the metadata source reports as playing. */
    fun playbackState(): Flow<PlaybackQueueState> =
        metadataSource.state.filterIsInstance<PlaybackMetadata>().map { metadata ->
            queue.updateAndGet { it.copy(permalink = metadata.permalink, metadata = metadata) }
        }

    /** Queues [permalinks] with [permalink] as the current item. */
    fun setQueue(permalinks: List<String>, permalink: String) {
        queue.value = PlaybackQueueState(permalinks, permalink, null)
    }
}

/** A queue of permalinks and its current item; [metadata] is null until the item plays. */
data class PlaybackQueueState(
    val permalinks: List<String>,
    val permalink: String?,
    val metadata: PlaybackMetadata?,
) {
    /** The playing item's art as a media item: the image cache keys its backgrounds by this id. */
    val currentItem: MediaItem
        get() {
            val image = when (metadata) {
                is ChapterMetadata -> metadata.imageUri
                is LiveRadioMetadata -> metadata.streamUrl ?: metadata.radioImageUrl
                null -> null
            }
            return MediaItem.Builder().setMediaId(image ?: "").build()
        }
}

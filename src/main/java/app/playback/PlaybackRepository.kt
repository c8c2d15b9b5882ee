package app.playback

import androidx.media3.common.MediaItem
import app.sources.StationDataSource
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import playback.metadata.ChapterMetadata
import playback.metadata.LiveRadioMetadata
import playback.metadata.PlaybackMetadata

/**
 * The player's state as screens read it: the queue of permalinks a screen set last, and the
 * playing item as the metadata source describes it.
 */
class PlaybackRepository(private val metadataSource: StationDataSource) {
    private val queue = MutableStateFlow(PlaybackQueueState(emptyList(), null, null))

    init {
        // Follows the playing item for as long as the app runs, like the metadata source itself.
        GlobalScope.launch {
            metadataSource.state.filterIsInstance<PlaybackMetadata>().collect { metadata ->
                queue.update { it.copy(permalink = metadata.permalink, metadata = metadata) }
            }
        }
    }

    /** The queue set last; its permalink is the playing item once one plays. */
    fun state(): StateFlow<PlaybackQueueState> = queue.asStateFlow()

    /** The state from the first item the metadata source describes on. */
    fun playbackState(): Flow<PlaybackQueueState> = queue.filter { it.metadata != null }

    /** The playing item's metadata; null while nothing plays (the command buttons follow it). */
    fun flow(): Flow<PlaybackMetadata?> = metadataSource.state.map { it as? PlaybackMetadata }

    /** Queues [permalinks] with [permalink] as the current item. */
    fun setQueue(permalinks: List<String>, permalink: String) {
        queue.update { it.copy(permalinks = permalinks, permalink = permalink) }
    }
}

/** A queue of permalinks and its current item; [metadata] describes the item playing. */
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
                is LiveRadioMetadata -> metadata.coverUrl ?: metadata.radioImageUrl
                null -> null
            }
            return MediaItem.Builder().setMediaId(image ?: "").build()
        }
}

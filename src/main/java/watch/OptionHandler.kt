/*
 * Copies the playing item's title, subtitle and image from playback metadata into the manager's
 * shared connection state, choosing the fields by metadata kind.
 */
package watch

import kotlinx.coroutines.flow.update
import playback.metadata.ChapterMetadata
import playback.metadata.LiveRadioMetadata
import playback.metadata.PlaybackMetadata

/** Puts the playing item's name, description and image into the watch state. */
class OptionHandler(private val manager: HuaweiWatchManager) : suspend (PlaybackMetadata) -> Unit {
    override suspend fun invoke(metadata: PlaybackMetadata) {
        // Live radio prefers its summary over its description, while a chapter shows its podcast's
        // title as the description.
        val (name, description, image) = when (metadata) {
            is LiveRadioMetadata -> Triple(metadata.name, metadata.summary ?: metadata.description, metadata.radioImageUrl)
            is ChapterMetadata -> Triple(metadata.chapterTitle, metadata.podcastTitle, metadata.imageUri)
        }
        manager.connectionState.update {
            // A missing description or image is stored as an empty string, not null.
            it.copy(currentRadioName = name, currentDescription = description ?: "", currentImage = image ?: "")
        }
    }
}

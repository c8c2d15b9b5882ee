/*
 * Turns a fetched podcast into a playable chapter by passing the chapter's fields, the podcast's
 * permalink and the chosen stream to PlaybackRepository.buildMedia.
 */
package app.playback5

import app.catalog.CategoryItem
import app.catalog.Chapter
import app.catalog.Podcast
import app.catalog.Stream
import app.playback6.MediaKind
import app.playback6.Playable

internal class BuildMediaLambda(
    private val repository: PlaybackRepository,
    private val item: CategoryItem,
    private val config: Stream,
) : suspend (Podcast) -> Playable {
    override suspend operator fun invoke(chapters: Podcast): Playable {
        val chap = item as Chapter
        val permalink = chapters.permalink
        return repository.buildMedia(
            chap.permalink,
            config,
            MediaKind.Chapter,
            chap.name,
            chap.logo,
            chap.tags,
            permalink,
            if (chap.isFinished) 0 else chap.lastPlayedPositionSeconds,
        )
    }
}

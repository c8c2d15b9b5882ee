package offline

import app.catalog.Chapter
import app.catalog.Podcast

/** Pairs a chapter with the podcast page fetched for it (see PodcastRepository.fetchEpisode). */
class ChapterUpdate(private val chapter: Chapter) : (Podcast) -> Pair<Chapter, Podcast> {
    override fun invoke(podcast: Podcast): Pair<Chapter, Podcast> = chapter to podcast
}

package offline

import app.catalog.Chapter
import app.catalog.Playlist
import app.catalog.Podcast
import app.offline.LocalOfflineChapter
import app.stream2.StreamCacheEntry
import app.stream3.FindPreferredStreamCoroutine

/**
 * A fetched chapter, its podcast (the pair ChapterUpdate makes) and the chapter's play page as the
 * row stored for an offline copy: not downloaded yet, streaming from the stream the player prefers.
 */
class EpisodeUpdate(
    private val repository: PodcastRepository,
    private val userId: String,
    private val episode: Pair<Chapter, Any?>,
) : (Playlist) -> LocalOfflineChapter {
    override fun invoke(playlist: Playlist): LocalOfflineChapter {
        val chapter = episode.first
        val podcast = episode.second as Podcast
        // A play page without streams leaves nothing to download: NoSuchElementException.
        val stream = FindPreferredStreamCoroutine().find(StreamCacheEntry(chapter.permalink, playlist.streams))
            ?: throw NoSuchElementException(chapter.permalink)
        return LocalOfflineChapter(
            permalink = chapter.permalink,
            userId = userId,
            podcastTitle = podcast.name,
            chapterTitle = chapter.name,
            imageUrl = chapter.logo ?: podcast.logo,
            localImageUri = null,
            streamUrl = stream.permalink,
            offlineFileUri = null,
            localFileSize = 0L,
            duration = chapter.duration.toLong(),
            listenProgress = chapter.lastPlayedPositionSeconds.toLong(),
            isDownloaded = false,
            podcastPermalink = chapter.podcastPermalink,
            chapterDescription = chapter.summary,
            publishDate = chapter.published,
            softDeleted = false,
            isFinished = chapter.isFinished,
        )
    }
}

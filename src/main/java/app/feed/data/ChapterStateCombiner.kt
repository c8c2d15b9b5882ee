/*
 * Merges offline chapters and progress records into one dynamic state per permalink, for rows that
 * need both download and playback status. Either list may be null and then counts as empty.
 */
package app.feed.data

import app.chapter.ChapterItemDynamicState
import app.offline.mapping.toChapterDownloadState
import app.offline4.DownloadState
import app.offline4.OfflineChapter
import progress.ChapterProgress
import kotlin.math.max

class ChapterStateCombiner(
    private var chapters: List<OfflineChapter>? = null,
    private var downloadStates: List<ChapterProgress>? = null
) {
    suspend fun combine(): Map<String, ChapterItemDynamicState> {
        val chapters = this.chapters.orEmpty()
        val downloadStates = this.downloadStates.orEmpty()
        // Progress permalinks come first, and distinct keeps the first occurrence, so the map's
        // iteration order follows that list.
        val allPermalinks = (downloadStates.map { it.chapterPermalink } +
                chapters.map { it.permalink }).distinct()

        val map = LinkedHashMap<String, ChapterItemDynamicState>(max(allPermalinks.size * 2, 16))

        for (permalink in allPermalinks) {
            // A linear search for each permalink, so the cost grows with the product of the list
            // sizes; for a duplicate, the first match wins.
            val chapter = chapters.find { it.permalink == permalink }
            val downloadState = downloadStates.find { it.chapterPermalink == permalink }

            // A permalink with only progress is not downloaded and has no download state; one with
            // only an offline record gets position 0 and is not finished.
            map[permalink] = ChapterItemDynamicState(
                isDownloaded = (chapter?.downloadStatus?.downloadState == DownloadState.Completed ||
                        chapter?.isDownloaded == true),
                playbackPositionSeconds = downloadState?.progress ?: 0,
                isFinished = downloadState?.isFinished ?: false,
                chapterDownloadState = chapter?.downloadStatus?.toChapterDownloadState()
            )
        }

        return map
    }
}

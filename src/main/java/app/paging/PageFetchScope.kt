package app.paging

import app.catalog.Chapter
import app.player.state.mapResult
import app.progress.ChapterProgressEntry
import app.remote.content.ChapterRemoteContent
import app.util.CategoryNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * The chapters of the podcast [permalink] for the car: its page's chapters (newest first), each
 * with the listener's progress and whether it is downloaded. Page and progress load in parallel
 * in the caller's scope; a failed progress lookup starts every chapter from the beginning.
 */
class PageFetchScope(private val settingsBundle: SettingsBundle, private val permalink: String) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): AppResult<List<Chapter>> {
        val page = scope.async { settingsBundle.provider.fetchPageToCache(permalink, 1) }
        val progress = scope.async { settingsBundle.settings.loadChapter(permalink).getOrNull() as? List<ChapterProgressEntry> }
        val entries = progress.await().orEmpty()
        return page.await().mapResult { items ->
            items.filterIsInstance<ChapterRemoteContent>().map { chapter ->
                val entry = entries.firstOrNull { it.permalink == chapter.permalink }
                val isDownloaded = settingsBundle.clock.findByPermalink(chapter.permalink)?.isDownloaded ?: false
                CategoryNavigation.summarizeChapter(chapter, entry?.seconds ?: 0, entry?.finished ?: false, isDownloaded)
            }
        }
    }
}

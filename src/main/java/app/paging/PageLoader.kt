package app.paging

import app.catalog.Chapter
import app.error.NotFoundError
import app.player.state.failureOf
import app.player.state.flatMapResult
import app.progress.ChapterProgressEntry
import app.remote.content.ChapterRemoteContent
import app.result.Success
import app.util.CategoryNavigation

/**
 * Loads a podcast's page for the media session (a podcast search hit plays the chapter from its
 * page) from [settingsBundle]: the PageRepository, the chapter progress loader, the offline finder
 * and the session reader.
 */
class PageLoader(val settingsBundle: SettingsBundle) {
    /**
     * The podcast's newest chapter (its page lists them newest first), with the listener's
     * progress and whether it is downloaded. A page without chapters fails with NotFoundError; a
     * failed progress lookup starts the chapter from the beginning.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPage(permalink: String): AppResult<Chapter> {
        val chapters = settingsBundle.provider.fetchPageToCache(permalink, 1)
        return chapters.flatMapResult { items ->
            val chapter = items.filterIsInstance<ChapterRemoteContent>().firstOrNull()
                ?: return failureOf(NotFoundError())
            val progress = (settingsBundle.settings.loadChapter(permalink).getOrNull() as? List<ChapterProgressEntry>)
                ?.firstOrNull { it.permalink == chapter.permalink }
            val isDownloaded = settingsBundle.clock.findByPermalink(chapter.permalink)?.isDownloaded ?: false
            Success(CategoryNavigation.summarizeChapter(chapter, progress?.seconds ?: 0, progress?.finished ?: false, isDownloaded))
        }
    }
}

/*
 * Builds a Chapter for one slug from three sources: the cached chapter page, the stored listening
 * progress and the download record found by the chapter's permalink.
 */
package app.paging

import app.catalog.Chapter
import app.player.state.combineResults
import app.player.state.mapResult
import app.proxy.getOrLoadCachedItem
import app.remote.content.ChapterRemoteContent
import app.util.CategoryNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class StationDetailsLoader(private val owner: ReportBundle, private val slug: String) {
    /**
     * Declared on CoroutineScope so both async calls run as children of the caller's scope, and
     * awaiting them here keeps load suspended until both finish.
     */
    suspend fun CoroutineScope.load(): AppResult<Chapter> {
        // Station data and listening progress are loaded concurrently, then merged with the download state.
        val stationAsync = async { getOrLoadCachedItem(owner.context.reportFile, slug) { owner.context.settingsProvider.fetchItemToCache(slug).mapResult { it as ChapterRemoteContent } } }
        val progressAsync = async { owner.settings.loadChapter(slug) }

        return combineResults(stationAsync.await(), progressAsync.await()) { stationDao, progressDao ->
            val downloadStatus = owner.clock.findByPermalink(stationDao.permalink)
            // No download record means the chapter counts as not downloaded.
            val isDownloaded = downloadStatus?.isDownloaded ?: false
            CategoryNavigation.summarizeChapter(stationDao, progressDao.seconds, progressDao.finished, isDownloaded)
        }
    }
}

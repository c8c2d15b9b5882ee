package app.paging

import app.catalog.Podcast
import app.player.state.flatMapResult
import app.proxy.getOrLoadCachedItem
import app.remote.content.ChapterRemoteContent
import app.player.state.mapResult

/**
 * Content pages by permalink for the favourites, playback and offline repositories: pages through
 * [gatewayService] (a memory cache and the PageRepository), podcasts through [podcastService].
 */
class RemotePageSource(
    val gatewayService: ReportContext,
    val podcastService: CountryStationSource,
) {
    /**
     * The podcast a chapter belongs to: the chapter's page (cached under its permalink, as the
     * station details loader caches it), then its podcast's page.
     */
    suspend fun fetchPage(permalink: String): AppResult<Podcast> {
        val chapter = getOrLoadCachedItem(gatewayService.reportFile, permalink) {
            gatewayService.settingsProvider.fetchItemToCache(permalink).mapResult { it as ChapterRemoteContent }
        }
        return chapter.flatMapResult { podcastService.fetchStations(it.podcastPermalink) }
    }
}

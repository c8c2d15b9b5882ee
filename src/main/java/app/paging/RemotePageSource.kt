package app.paging

/**
 * Content pages by permalink for the favourites, playback and offline repositories: pages through
 * [gatewayService] (a memory cache and the PageRepository), country stations through
 * [podcastService]. Its callers' fetchPage(permalink) is not written: they read the result as a
 * page with streams (app.channels) and as the chapter's Podcast (PlaybackRepository).
 */
class RemotePageSource(
    val gatewayService: ReportContext,
    val podcastService: CountryStationSource,
)

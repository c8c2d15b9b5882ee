package app.paging

/**
 * Content pages by permalink for the favourites, playback and offline repositories: pages come
 * through [gatewayService] (its cache and PageRepository), country stations through
 * [podcastService].
 */
class RemotePageSource(
    val gatewayService: ReportContext,
    val podcastService: CountryStationSource,
)

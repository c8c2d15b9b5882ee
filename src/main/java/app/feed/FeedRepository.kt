package app.feed

import app.cache.CacheManager
import app.paging.RadioSource
import app.paging.ReportBundle
import app.playback5.PlaybackRepository
import app.selector.SelectorCache

/**
 * What the feed lambdas and MediaResolver read to resolve a permalink: the playable memory cache,
 * radios, station details, the catalog selector and the playback repository.
 */
class FeedRepository(
    playableMemoryCache: CacheManager,
    radioSource: RadioSource,
    reportBundle: ReportBundle,
    selectorCache: SelectorCache,
    playbackStore: PlaybackRepository,
) {
    val cache = playableMemoryCache
    val radioRepository = radioSource
    val stationRepository = reportBundle
    val catalogSource = selectorCache
    val playbackRepository = playbackStore
}

/** The feed lambdas' name for [FeedRepository]. */
typealias FeedDeps = FeedRepository

/** MediaResolver's name for [FeedRepository]. */
typealias SourceRegistry = FeedRepository

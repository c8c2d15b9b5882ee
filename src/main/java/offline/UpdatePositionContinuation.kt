package offline

/** PodcastRepository's name for ItemCache. */
typealias UpdatePositionContinuation = ItemCache

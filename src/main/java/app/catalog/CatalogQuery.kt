package app.catalog

/** The feed's name for the [Stream] a permalink plays with (PlaybackRepository.resolve's config). */
typealias CatalogQuery = Stream

package autoplay

import app.playback5.MediaResolver

/** Hands the playback service (its continuity repository) the media resolver. */
class ItemLoader internal constructor(internal val itemRepository: MediaResolver)

/** The playback service's name for the same holder. */
typealias ContinuityRepository = ItemLoader

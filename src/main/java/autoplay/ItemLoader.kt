package autoplay

import app.continuity.ContinuityStore

/** The playback service's continuity repository: its store syncs the user's continue-listening. */
class ItemLoader internal constructor(val store: ContinuityStore)

/** The playback service's name for the same holder. */
typealias ContinuityRepository = ItemLoader

package autoplay

import app.continuity.ContinuityStore

/** Hands the status provider the continuity store (PlaybackDefinitionFactory's ItemRepository, as for ItemLoader). */
class PlaylistItemSource internal constructor(internal val itemRepository: ContinuityStore)

package app.playback6

/** The kind of a playable, as its permalink names it. */
typealias PlayableType = app.catalog.ContentType2

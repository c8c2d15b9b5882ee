package app.playback

/** A category page with its items, as the podcast queue reads it. */
typealias CategoryContent = app.catalog.CategoryGroup

package app.catalog

/** A stream picked for a content instead of its default one. */
typealias PreferredStream = Stream

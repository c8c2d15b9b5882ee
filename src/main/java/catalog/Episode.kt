package catalog

/** A podcast chapter as the car's browse tree hands it (model.ChapterItem); id is ItemClick's, imageUrl CatalogItem's. */
typealias Episode = app.catalog.Chapter

val Episode.title: String get() = name

val Episode.isCompleted: Boolean get() = isFinished

/** The last played position, in seconds like duration. */
val Episode.progress: Int get() = lastPlayedPositionSeconds

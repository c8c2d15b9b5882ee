package model

/** A podcast chapter with the listener's progress, as the car lists it. */
typealias ChapterItem = app.catalog.Chapter

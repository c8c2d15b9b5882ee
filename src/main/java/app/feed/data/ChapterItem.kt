package app.feed.data

/** A chapter row event (see ChapterEvent). */
typealias ChapterItem = ChapterEvent

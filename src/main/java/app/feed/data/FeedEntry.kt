package app.feed.data

/** A chapter row event as the options sheet passes it on (see ChapterEvent). */
typealias FeedEntry = ChapterEvent

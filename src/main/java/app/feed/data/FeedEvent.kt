package app.feed.data

/** See ChapterEvent. */
typealias FeedEvent = ChapterEvent

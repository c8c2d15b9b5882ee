package app.feed.data

/**
 * Chapter event holding the permalink of the chapter to act on.
 */
data class PlayChapter(val chapterPermalink: String) : ChapterEvent

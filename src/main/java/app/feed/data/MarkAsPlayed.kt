package app.feed.data

/**
 * Chapter event that identifies its chapter by permalink alone.
 */
data class MarkAsPlayed(val chapterPermalink: String) : ChapterEvent

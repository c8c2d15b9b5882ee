package app.feed.data

/**
 * Chapter event referring to a chapter only by its permalink.
 */
data class ShowDescription(
    val chapterPermalink: String
) : ChapterEvent

package app.feed.data

/**
 * Chapter event that carries only the permalink of its chapter.
 */
data class Delete(
    val chapterPermalink: String
) : ChapterEvent

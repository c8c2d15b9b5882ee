package app.feed.data

/**
 * Chapter event naming one chapter by permalink for a download.
 */
data class Download(
    val chapterPermalink: String
) : ChapterEvent

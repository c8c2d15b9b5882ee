package app.progress

/** One chapter's listening progress as the progress API reports it for a podcast. */
data class ChapterProgressEntry(
    val permalink: String,
    val seconds: Int,
    val finished: Boolean,
)

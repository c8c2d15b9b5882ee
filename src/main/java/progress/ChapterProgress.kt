package progress

/**
 * A chapter's listening progress as a podcast page keeps it, by permalink: the seconds listened
 * ([downloadProgress], the full duration once marked as played) and whether it is finished
 * ([offline]).
 */
data class ChapterProgress(
    val downloadProgress: Int,
    val offline: Boolean,
    val chapterPermalink: String,
) {
    val progress: Int get() = downloadProgress
    val isFinished: Boolean get() = offline
}

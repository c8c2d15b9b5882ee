/*
 * Holds a snapshot of one chapter's download, keyed by its permalink.
 */
package app.offline4

data class DownloadProgress(
    val chapterPermalink: String,
    val downloadState: DownloadState,
    val progress: Int,
    val offlineFullFileSize: Long,
)

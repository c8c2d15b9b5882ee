package app.offline4

/** Where a chapter's audio download stands. */
enum class DownloadState {
    Downloading,
    Completed,
    Failed
}

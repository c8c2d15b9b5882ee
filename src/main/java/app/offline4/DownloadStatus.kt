package app.offline4

/** What asking for a chapter's download did: nothing new, or the workers got it. */
enum class DownloadStatus {
    AlreadyDownloaded,
    DownloadInProgress,
    DownloadEnqueued,
}

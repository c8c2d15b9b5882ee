package app.offline4

/** Whether a chapter is on the device: downloaded, not downloaded, or on its way. */
enum class DownloadStatus2 {
    Downloaded,
    NotDownloaded,
    Downloading,
}

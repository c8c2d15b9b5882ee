package app.offline4

import app.offline.LocalOfflineChapter

/**
 * The stored row as the offline screens show it. The local image is preferred to the remote one;
 * the download status is not stored, so it is left to the download observer unless one is given.
 */
fun LocalOfflineChapter.toOfflineChapter(downloadStatus: DownloadProgress? = null): OfflineChapter = OfflineChapter(
    permalink = permalink,
    podcastPermalink = podcastPermalink,
    userId = userId,
    podcastTitle = podcastTitle,
    chapterTitle = chapterTitle,
    chapterDescription = chapterDescription,
    published = publishDate,
    imageUri = localImageUri ?: imageUrl,
    fileSize = localFileSize,
    offlineFileUri = offlineFileUri,
    duration = duration,
    listenPositionSeconds = listenProgress,
    isFinished = isFinished,
    isDownloaded = isDownloaded,
    downloadStatus = downloadStatus,
)

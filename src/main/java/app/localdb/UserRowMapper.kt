package app.localdb

import java.time.LocalDateTime

/**
 * The row mapper a LocalOfflineChapter query is given: the 17 columns in table order (publishDate
 * already parsed) to the caller's row type.
 */
typealias UserRowMapper = Function17<String, String, String, String, String?, String?, String, String?,
    Long, Long, Long, Boolean, String?, String?, LocalDateTime?, Boolean, Boolean, Any?>

fun UserRowMapper.map(
    permalink: String, userId: String, podcastTitle: String, chapterTitle: String, imageUrl: String?,
    localImageUri: String?, streamUrl: String, offlineFileUri: String?, localFileSize: Long, duration: Long,
    listenProgress: Long, isDownloaded: Boolean, podcastPermalink: String?, chapterDescription: String?,
    publishDate: LocalDateTime?, softDeleted: Boolean, isFinished: Boolean,
): Any? = invoke(permalink, userId, podcastTitle, chapterTitle, imageUrl, localImageUri, streamUrl, offlineFileUri,
    localFileSize, duration, listenProgress, isDownloaded, podcastPermalink, chapterDescription, publishDate,
    softDeleted, isFinished)

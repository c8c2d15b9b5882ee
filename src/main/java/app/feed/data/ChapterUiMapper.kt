/*
 * Converts chapter data into the shapes the feed shows: queued offline chapters joined with their
 * local download progress, and catalog chapters turned into list items with a readable publish
 * date.
 */
package app.feed.data

import app.catalog.Chapter
import app.chapter.ChapterItem
import app.offline4.DownloadProgress
import app.offline4.DownloadState
import app.offline4.toOfflineChapter as toLocalOfflineChapter
import app.offline.LocalOfflineChapter as QueuedChapter
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaLocalDateTime

/**
 * The result keeps the order of queuedChapters; each one takes the first progress record whose
 * permalink matches.
 */
fun mapOfflineChapters(queuedChapters: List<QueuedChapter>, localStates: List<DownloadProgress>) =
    queuedChapters.map { queuedChapter ->
        var downloadProgress = localStates.find { it.chapterPermalink == queuedChapter.permalink }
        // A chapter without a local record that is not being downloaded counts as failed
        if (downloadProgress == null && !queuedChapter.isDownloaded) {
            downloadProgress = DownloadProgress(queuedChapter.permalink, DownloadState.Failed, 0, 0L)
        }
        queuedChapter.toLocalOfflineChapter(downloadProgress)
    }

fun Chapter.toItem(): ChapterItem {
    // A formatting error gives an empty string instead of an exception; the month abbreviation
    // follows the default locale, since ofPattern is given no locale.
    val dateFormatted = runCatching { this.published.toJavaLocalDateTime().format(DateTimeFormatter.ofPattern("dd MMM yyyy")) }.getOrNull() ?: ""
    // Newlines become spaces so the description reads as one line in the list.
    val summary = this.summary.replace('\n', ' ')
    // A missing logo becomes an empty image URL rather than null.
    return ChapterItem(
        permalink = this.permalink,
        podcastPermalink = this.podcastPermalink,
        imageUrl = this.logo ?: "",
        title = this.name,
        description = summary,
        publishDateDisplay = dateFormatted,
        publishDate = this.published,
        duration = this.duration
    )
}

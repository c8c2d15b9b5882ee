package com.norrelor.shared.offline.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.localdb.OfflineChapterRepository
import app.offline.LocalOfflineChapter
import app.offline.download.PodcastAudioDownloadJob
import app.offline4.DownloadProgress
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Downloads one chapter's audio (PodcastAudioDownloadJob). ChapterDownloadEnqueuer enqueues it
 * with the chapter permalink and the user whose offline row the download fills.
 */
class PodcastDownloadWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val repository: OfflineChapterRepository by inject()
    private val userId: String = inputData.getString("KEY_USER_ID").orEmpty()

    // The chapter's offline row, saved by ChapterDownloader before the work was enqueued.
    val chapterRepository by lazy { OfflineChapterReader(repository, userId) }
    val chapterFileUriUpdater by lazy { OfflineChapterUpdater(repository, userId, 0) }
    val chapterSizeUpdater by lazy { OfflineChapterUpdater(repository, userId, 2) }
    val chapterDownloadCompleter by lazy { OfflineChapterUpdater(repository, userId, 3) }
    val progressPublisher = ProgressPublisher()

    suspend fun isChapterDownloaded(permalink: String, userId: String): Boolean =
        (repository.observeChapter(permalink, userId).first() as LocalOfflineChapter?)?.isDownloaded == true

    override suspend fun doWork(): Result = PodcastAudioDownloadJob(this).run()

    /** Work progress under the keys StageCollector reads. */
    inner class ProgressPublisher {
        suspend fun publish(progress: DownloadProgress) {
            val (_, _, percent, totalSize) = progress
            setProgress(workDataOf("KEY_PODCAST_DOWNLOADER_PROGRESS" to percent, "KEY_PODCAST_DOWNLOADER_SIZE" to totalSize))
        }
    }
}

package offline

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.offline.LocalOfflineChapter
import app.offline4.DownloadStatus
import com.norrelor.shared.offline.data.PodcastDownloadWorker
import com.norrelor.shared.offline.data.PodcastImageDownloadWorker

// Hands a chapter to the download workers unless it is already
// downloaded or its download is already in progress.
internal class ChapterDownloadEnqueuer(
    private val manager: ChapterDownloader,
    // Stable identifier shared with the worker and used as unique work name and tag.
    private val chapterPermalink: String,
) {

    // Schedules chapter download unless it's already downloaded or in-flight.
    suspend operator fun invoke(
        // Resolved chapter whose download state and owning user are used.
        chapter: LocalOfflineChapter,
    ): DownloadStatus {
        // If this chapter is already downloaded, return early.
        if (chapter.isDownloaded) return DownloadStatus.AlreadyDownloaded
        // If this chapter is enqueued already, return early.
        val isEnqueued = manager.isDownloadInProgress(chapterPermalink)
        // If this check misses a queued download, the KEEP policy below still drops the duplicate
        // request.
        if (isEnqueued) return DownloadStatus.DownloadInProgress

        // Persists user-scoped values required by downstream download workers.
        val keyData = workDataOf(
            "KEY_PODCAST_DOWNLOADER_ID" to chapterPermalink,
            "KEY_USER_ID" to chapter.userId
        )

        // Both requests share these constraints, so the media and the image wait for a connected
        // network and storage that is not low.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .build()

        val downloadRequest = OneTimeWorkRequestBuilder<PodcastDownloadWorker>()
            .setConstraints(constraints)
            .setInputData(keyData)
            .addTag("KEY_PODCAST_DOWNLOADER_TAG")
            .addTag(chapterPermalink)
            .build()
        val workManager = manager.downloadStore.workManager
        // KEEP leaves an existing pending or running work with this name untouched and discards
        // the new request.
        workManager.enqueueUniqueWork(chapterPermalink, ExistingWorkPolicy.KEEP, downloadRequest)

        val imageRequest = OneTimeWorkRequestBuilder<PodcastImageDownloadWorker>()
            .setConstraints(constraints)
            .setInputData(keyData)
            .addTag("KEY_PODCAST_IMAGE_DOWNLOADER_TAG")
            .addTag(chapterPermalink)
            .build()
        // The prefix keeps this unique name apart from the media work's name, e.g. "abc" versus
        // "download_image_abc". The shared permalink tag still reaches both.
        workManager.enqueueUniqueWork("download_image_".plus(chapterPermalink), ExistingWorkPolicy.KEEP, imageRequest)

        // Returned even when KEEP discarded one or both requests.
        return DownloadStatus.DownloadEnqueued
    }

}

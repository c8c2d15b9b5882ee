/*
 * A WorkManager worker whose doWork hands the worker itself to PodcastImageDownloadJob. Its
 * properties give that job two things: a reader for the user's offline chapter row, and an updater
 * of kind 1 that writes the downloaded image's file URI into that row.
 */
package com.norrelor.shared.offline.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.localdb.OfflineChapterRepository
import app.offline.download.PodcastImageDownloadJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Downloads the image of the chapter that PodcastDownloadWorker downloads (PodcastImageDownloadJob);
 * enqueued beside it with the same input data.
 */
class PodcastImageDownloadWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    private val repository: OfflineChapterRepository by inject()
    /**
     * A missing KEY_USER_ID becomes an empty user id rather than null.
     */
    private val userId: String = inputData.getString("KEY_USER_ID").orEmpty()

    val podcastRepository by lazy { OfflineChapterReader(repository, userId) }
    val imageFileUriUpdater by lazy { OfflineChapterUpdater(repository, userId, 1) }

    override suspend fun doWork(): Result = PodcastImageDownloadJob(this).run()
}

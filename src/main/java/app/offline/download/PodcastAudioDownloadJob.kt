/*
 * Downloads a podcast chapter's audio into app-private storage for offline playback, and resumes a
 * partly written file with an HTTP Range request. The job reads its ids from the worker's input
 * data and gets the stream URL from the chapter repository. Before any bytes arrive, it saves the
 * file's content URI and expected size through the worker's updaters. While copying it publishes
 * Downloading progress, and at the end it publishes Completed and marks the chapter done; a stop
 * request gives Failed and failure, and any exception inside the try gives Failed and a retry.
 */
package app.offline.download

import android.net.Uri
import androidx.work.ListenableWorker.Result
import app.locale2.Log2
import app.offline.storage.OfflinePaths
import app.offline4.DownloadProgress
import app.offline4.DownloadState
import app.text.toFileName
import com.norrelor.shared.offline.data.PodcastDownloadWorker
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

class PodcastAudioDownloadJob(private val worker: PodcastDownloadWorker) {

    suspend fun run(): Result {
        Log2.d("Podcast download : work started")
        val podcastId = worker.inputData.getString("KEY_PODCAST_DOWNLOADER_ID")
        // This throw and the one below happen before the try block, so these errors leave the
        // method instead of becoming a retry.
        if (podcastId.isNullOrEmpty()) {
            throw IllegalStateException("Podcast id can not be null or empty")
        }
        val userId = worker.inputData.getString("KEY_USER_ID")
        // A chapter counts as already downloaded only when a user id is present; without one the
        // download goes ahead.
        if (!userId.isNullOrEmpty() && worker.isChapterDownloaded(podcastId, userId)) {
            return Result.success()
        }
        val mediaUrl = worker.chapterRepository.getChapter(podcastId).getOrNull()?.streamUrl
        if (mediaUrl.isNullOrEmpty()) {
            throw IllegalStateException("Podcast id can not be null or empty")
        }
        return try {
            // The file name comes from the podcast id, so a rerun for the same id finds the same
            // file and can resume it.
            val relativePath = OfflinePaths.CHAPTERS_DIRECTORY + File.separator + podcastId.toFileName()
            val file = File(worker.applicationContext.filesDir, relativePath)
            Log2.d("Storing new chapter file under ${file.absolutePath}")
            if (!file.exists()) {
                val path = file.toPath()
                // Creates every directory above the file name
                Files.createDirectories(path.parent)
                file.createNewFile()
            }
            val fileUri = Uri.Builder()
                .scheme("content")
                .authority(worker.applicationContext.packageName + ".provider")
                .path(file.absolutePath)
                .build()
                .toString()
            // The URI is saved before the transfer starts, so it can point at a file that is still
            // partial.
            worker.chapterFileUriUpdater.update(podcastId, fileUri)

            // Resumes from what is already on disk
            var downloadedBytes = file.length()
            val url = URL(mediaUrl)
            Log2.tag("PodcastDownload")
            Log2.d("Podcast download URL: $mediaUrl")
            val connection = url.openConnection()
            connection.setRequestProperty("Range", "bytes=$downloadedBytes-")
            connection.connect()
            // A full response instead of a partial one means the body starts from byte zero.
            if (downloadedBytes > 0L &&
                (connection as? HttpURLConnection)?.responseCode == HttpURLConnection.HTTP_OK
            ) {
                downloadedBytes = 0L
            }
            // With 1,000 bytes on disk and a 206 reply of 4,000 bytes, totalBytes is 5,000. After
            // a 200 reply downloadedBytes is 0, so totalBytes is just the content length.
            val totalBytes = connection.contentLength + downloadedBytes
            worker.chapterSizeUpdater.update(podcastId, totalBytes)

            val input = BufferedInputStream(connection.getInputStream())
            val buffer = ByteArray(8192)
            // This first report already counts the resumed bytes, so in the example above it
            // starts at 20 percent.
            worker.progressPublisher.publish(
                DownloadProgress(
                    podcastId,
                    DownloadState.Downloading,
                    (downloadedBytes / totalBytes.toDouble() * 100).toInt(),
                    totalBytes
                )
            )
            // Appends when resuming a partial file. Otherwise the file is written from the start.
            FileOutputStream(file, downloadedBytes > 0L).use { output ->
                input.use {
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        // The stop check runs after a read but before the write, so the chunk just
                        // read is dropped and the bytes already written stay on disk for a later
                        // resume.
                        if (worker.isStopped) {
                            worker.progressPublisher.publish(
                                DownloadProgress(podcastId, DownloadState.Failed, 0, totalBytes)
                            )
                            return Result.failure()
                        }
                        downloadedBytes += read
                        val progress = downloadedBytes / totalBytes.toDouble() * 100
                        // A progress event goes out for every chunk of up to 8192 bytes, before
                        // that chunk is written.
                        worker.progressPublisher.publish(
                            DownloadProgress(podcastId, DownloadState.Downloading, progress.toInt(), totalBytes)
                        )
                        output.write(buffer, 0, read)
                    }
                }
                output.flush()
            }
            worker.progressPublisher.publish(
                DownloadProgress(podcastId, DownloadState.Completed, 100, totalBytes)
            )
            // The chapter is marked complete only after the stream ends without a stop and the
            // output is flushed and closed.
            worker.chapterDownloadCompleter.markCompleted(podcastId)
            Result.success()
        } catch (exception: Exception) {
            Log2.d("Podcast download error: $exception")
            exception.printStackTrace()
            worker.progressPublisher.publish(
                DownloadProgress(podcastId, DownloadState.Failed, 0, 0L)
            )
            Result.retry()
        }
    }

}

/*
 * Downloads a podcast's cover image into app-private storage and resumes a partial file with an
 * HTTP Range request, the same way the audio job does. It looks up the image URL in the podcast
 * repository, saves the file's content URI through the worker before copying, and then streams the
 * body to disk. Progress is only logged, not published, and nothing is marked complete. Exceptions
 * inside the try become a retry.
 */
package app.offline.download

import android.net.Uri
import androidx.work.ListenableWorker.Result
import app.locale2.Log2
import app.offline.storage.OfflinePaths
import app.text.toFileName
import com.norrelor.shared.offline.data.PodcastImageDownloadWorker
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

class PodcastImageDownloadJob(private val worker: PodcastImageDownloadWorker) {

    suspend fun run() : Result{
        Log2.d("Podcast image download : work started")
        val podcastId = worker.inputData.getString("KEY_PODCAST_DOWNLOADER_ID")
        if(podcastId.isNullOrEmpty()){
            throw IllegalStateException("Podcast id can not be null or empty")
        }

        val imageUrl = worker.podcastRepository.getPodcast(podcastId).getOrNull()?.imageUrl
        if (imageUrl.isNullOrEmpty()) {
            throw IllegalStateException("Podcast id can not be null or empty")
        }
        return try {
            val relativePath = OfflinePaths.IMAGES_DIRECTORY + File.separator + podcastId.toFileName()
            val file = File(worker.applicationContext.filesDir, relativePath)
            Log2.d("Storing new image file under ${file.absolutePath}")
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
            worker.imageFileUriUpdater.update(podcastId, fileUri)

            // Resumes from what is already on disk
            var downloadedBytes = file.length()
            val connection = URL(imageUrl).openConnection()
            connection.setRequestProperty("Range", "bytes=$downloadedBytes-")
            connection.connect()
            // A server that ignores the range sends the whole image, so the file is rewritten from the start.
            if (downloadedBytes > 0L && (connection as? HttpURLConnection)?.responseCode != HttpURLConnection.HTTP_PARTIAL) {
                downloadedBytes = 0L
            }
            // After a 206 reply of 1,500 bytes on top of 500 already on disk, totalBytes is 2,000.
            val totalBytes = connection.contentLength + downloadedBytes
            val input = BufferedInputStream(connection.getInputStream())
            val buffer = ByteArray(1024)
            Log2.d("Podcast image download started from $downloadedBytes byte")
            FileOutputStream(file, downloadedBytes > 0L).use { output ->
                input.use {
                    // The loop has no stop check, so it runs until the stream ends or throws.
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        downloadedBytes += read
                        // Converting to double before dividing keeps the fraction, so 1,000 of
                        // 2,000 bytes logs 50.
                        val progress = downloadedBytes.toDouble() / totalBytes * 100
                        Log2.d("Podcast image download progress : ${progress.toInt()}")
                        output.write(buffer, 0, read)
                    }
                }
                output.flush()
            }
            Log2.d("Podcast image download  progress : 100")
            Result.success()
        } catch (exception: Exception) {
            Log2.d("Podcast image download error: $exception")
            exception.printStackTrace()
            Result.retry()
        }
    }


}

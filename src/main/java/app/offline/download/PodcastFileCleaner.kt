/*
 * Cancels a chapter's queued audio and image downloads and deletes their stored files through the
 * content resolver. It also streams the state of tagged download work as a Flow.
 */
package app.offline.download

import android.content.Context
import androidx.core.net.toUri
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.locale2.Log2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PodcastFileCleaner(
    internal val workManager: WorkManager,
    private val context: Context
) {

    fun deletePodcastFiles(chapterPermalink: String, chapterFile: String, imageFile: String) {
        workManager.cancelUniqueWork(chapterPermalink)
        // Each delete has its own try, so a failed audio delete still lets the image work be
        // cancelled and the image file deleted.
        try {
            context.contentResolver.delete(chapterFile.toUri(), null, null)
        } catch (exception: Exception) {
            Log2.e(exception, "Cannot delete media file")
        }
        workManager.cancelUniqueWork("download_image_$chapterPermalink")
        try {
            context.contentResolver.delete(imageFile.toUri(), null, null)
        } catch (exception: Exception) {
            Log2.e(exception, "Deleting podcast audio files error")
        }
    }

    /**
     * Reads work by the downloader tag and drops null entries from each emitted list.
     */
    fun observeDownloadWork(): Flow<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData("KEY_PODCAST_DOWNLOADER_TAG")
            .asFlow()
            .map { workInfos -> workInfos.filterNotNull() }
}

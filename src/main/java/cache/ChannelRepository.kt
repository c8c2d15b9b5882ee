package cache

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The background image cache: a generated bitmap is written to its file once and reused after. */
class ChannelRepository {
    suspend fun download(file: File, produce: suspend () -> Bitmap): Uri {
        if (!file.exists()) {
            // An image that cannot be loaded gives no background (the generator emits nothing):
            // the empty uri, as the player holds before its first item.
            val bitmap = try { produce() } catch (e: NoSuchElementException) { return Uri.EMPTY }
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        return Uri.fromFile(file)
    }
}

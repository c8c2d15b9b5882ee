package cache

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Empties the background image cache (ImageUrlCache clears it at start when the config says so). */
class ChannelFilter

suspend fun ChannelFilter.clearCacheDir(dir: File) {
    withContext(Dispatchers.IO) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
